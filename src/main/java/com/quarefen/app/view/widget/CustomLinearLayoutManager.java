/*
 * A LinearLayoutManager whose scrolling in both directions can be switched off; while disabled it
 * reports that it cannot scroll, so the RecyclerView does not scroll by touch.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可禁止滚动的 LinearLayoutManager（嵌在列表里的横向小列表）
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // When enabled, the parent's answer still applies, so a horizontal manager never reports
        // vertical scrolling.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
