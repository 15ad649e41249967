/*
 * Routes smooth scrolls of a RecyclerView through AdjustLinearSmoothScroller so that speed and
 * stop position can be set on the layout manager. The two setters only store values. Each
 * smoothScrollToPosition call copies the speed into the scroller's shared static field, then
 * builds a fresh scroller with the stored scroll type and starts it.
 */
package com.quarefen.app.view.widget.scrollcontent;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class AdjustLinearLayoutManager extends LinearLayoutManager {


    /**
     * Milliseconds per inch. It stays at the scroller's default of 25 until setMillisecondsPerInch
     * is called.
     */
    private float time = AdjustLinearSmoothScroller.DEFAULT_MILLISECONDS_PER_INCH;

    /**
     * Left at 0 unless setScrollType is called, and 0 is LinearSmoothScroller's SNAP_TO_ANY, so
     * the target then moves only as far as needed to become fully visible.
     */
    private int scrollType;

    public AdjustLinearLayoutManager(Context context) {
        super(context);
    }

    public AdjustLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AdjustLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * 设置每一寸滚动的时间
     * @param milliseconds 时间
     * @hide
     */
    public void setMillisecondsPerInch(float milliseconds) {
        time = milliseconds;
    }

    /**
     * 设置滚动类型，即滚动停止时，item的位置类型，包括SNAP_TO_START（滚动停止后View在RecyclerView的顶部），
     * SNAP_TO_END（滚动停止后View在RecyclerView的底部）
     * @hide
     */
    public void setScrollType(@AdjustLinearSmoothScroller.ScrollType int scrollType){
        this.scrollType = scrollType;

    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The speed must be set before the scroller starts, because calculateSpeedPerPixel reads
        // the static field rather than a value passed to the scroller.
        AdjustLinearSmoothScroller.setTime(time);
        AdjustLinearSmoothScroller linearSmoothScroller = new
                AdjustLinearSmoothScroller(recyclerView.getContext(),scrollType);
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

}
