/*
 * Click listener that passes a click on only if at least one second has passed since the last
 * accepted one.
 */
package com.quarefen.app.utils;

import android.view.View;

/**
 * 防连点：两次点击间隔不足 1 秒时，后一次忽略
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first click always passes. It is kept per listener instance.
     */
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Clicks at t, t+600 and t+1000 ms: the second is dropped, and the third passes, because
        // dropped clicks do not reset the time.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
