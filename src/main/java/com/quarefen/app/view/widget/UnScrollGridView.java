/*
 * A GridView that never scrolls itself and measures tall enough for all its rows, so an enclosing
 * ScrollView does the scrolling.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 禁止滚动，交给外层scrollview
 */
public class UnScrollGridView extends GridView {

    public UnScrollGridView(Context context) {
        this(context, null);
    }

    public UnScrollGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Move events are consumed before the grid sees them, while down and up still reach it, so
        // item taps keep working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //消费滑动事件，禁止滚动
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    //嵌套在ScrollView中，只有大小固定时才可以成功，将测量值改变即可
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a measure spec hold the mode, so the size is shifted right by 2 to
        // fit; AT_MOST with this huge bound lets every row be measured.
        int moreMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, moreMeasureSpec);
    }

}
