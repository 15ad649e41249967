/*
 * A ListView that watches its touch events for a downward pull from the top. If the finger lifts
 * more than 50dp below where it went down, the list is at its top, no load is running and a
 * listener is set, it shows a header text and calls onRefresh. The refreshing flag blocks further
 * triggers until onRefreshComplete clears it and hides the header. Every event still goes on to
 * ListView's own handling.
 */
package com.quarefen.app.view.widget.scrollcontent;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 聊天消息列表：在顶部继续下拉并松手时加载更早的消息（OnRefreshListener.onRefresh），
 * 加载中列表头显示“加载中...”，onRefreshComplete 后隐藏
 */
public class LoadListView extends ListView {

    private final TextView header;
    private final float triggerDistance;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    /**
     * −1 means no DOWN has been recorded for the current gesture.
     */
    private float downY = -1;

    public LoadListView(Context context) {
        this(context, null);
    }

    public LoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText("加载中...");
        // A quarter of the 50dp trigger, so 12.5dp above and below the text.
        int padding = (int) (triggerDistance / 4);
        header.setPadding(0, padding, 0, padding);
        header.setVisibility(GONE);
        // 包一层，文字隐藏时列表头高度为 0
        FrameLayout headerFrame = new FrameLayout(context);
        headerFrame.addView(header, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added as a header that carries no data and cannot be selected, so it takes adapter
        // position 0.
        addHeaderView(headerFrame, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /** 加载结束，收起列表头 */
    public void onRefreshComplete(boolean success) {
        // Clears refreshing so the next pull can trigger again, and collapses the header to zero
        // height.
        refreshing = false;
        header.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only the DOWN and UP positions count: at density 3 the trigger is 150px, so DOWN
                // at 200 and UP at 400 (200 > 150) fires, provided isAtTop holds at release.
                if (downY >= 0 && ev.getY() - downY > triggerDistance && isAtTop() && !refreshing && onRefreshListener != null) {
                    refreshing = true;
                    header.setVisibility(VISIBLE);
                    onRefreshListener.onRefresh();
                }
                // Reset so an UP without a fresh DOWN can never trigger.
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        // At the top when position 0 (the header frame) is first visible and its top has not
        // scrolled above the top padding; a list with no children counts as at the top.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    public interface OnRefreshListener {
        /** 加载更早的消息 */
        void onRefresh();

        void onLoadMore();
    }
}
