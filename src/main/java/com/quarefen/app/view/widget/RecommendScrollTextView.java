/*
 * TextView that rotates through a list of strings using its own message queue. startScroll shows
 * the current entry and, for two or more entries, posts next. next advances position cyclically,
 * sets the text and reposts itself every 3 seconds. stopScroll and detaching from the window
 * remove the pending callback. The scrolling flag stops repeated startScroll calls from posting a
 * second chain.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * 轮播标题：startScroll 后每 3 秒换下一条，getPos 为当前显示的下标
 */
public class RecommendScrollTextView extends TextView {

    private static final long INTERVAL = 3000;

    private List<String> list;
    private int position;
    private boolean scrolling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // If the list became null or empty while running, the chain stops without
            // rescheduling.
            if (list == null || list.isEmpty()) {
                scrolling = false;
                return;
            }
            position = (position + 1) % list.size();
            setText(list.get(position));
            postDelayed(this, INTERVAL);
        }
    };

    public RecommendScrollTextView(Context context) {
        super(context);
    }

    public RecommendScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<String> list) {
        this.list = list;
        // The current index is kept if it still fits the new list; otherwise rotation restarts
        // from the first entry.
        if (position >= list.size()) {
            position = 0;
        }
    }

    public void startScroll() {
        if (list == null || list.isEmpty()) {
            return;
        }
        setText(list.get(position));
        if (!scrolling && list.size() > 1) {
            scrolling = true;
            postDelayed(next, INTERVAL);
        }
    }

    public void stopScroll() {
        removeCallbacks(next);
        scrolling = false;
    }

    public int getPos() {
        return position;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
