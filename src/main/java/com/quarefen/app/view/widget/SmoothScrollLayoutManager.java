/*
 * A LinearLayoutManager whose smooth scrolls run at a fixed pace per screen inch and stop with the
 * target item aligned to the start edge. Each smoothScrollToPosition call builds a fresh scroller
 * for the requested position and hands it to the manager.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * 重写LinearLayoutManager，改变滚动速度
 */

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The value is milliseconds per pixel, which gives 100 ms per inch on any screen.
                // For example, at 480 dpi it is about 0.208 ms per pixel, so 1000 px takes about
                // 208 ms.
                return 100 / (float) displayMetrics.densityDpi;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START stops the scroll with the target's top or left edge flush with the
                // list's start, instead of the minimum scroll that just brings it into view.
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
