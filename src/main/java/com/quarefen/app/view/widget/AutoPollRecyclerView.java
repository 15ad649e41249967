/*
 * Scrolls a RecyclerView without stopping, 2 pixels on each axis every 16 ms, through a task that
 * reposts itself while allowed. canRun records that start() was called with no later stop().
 * running records that the task chain is active. A touch clears only running, so lifting the
 * finger restarts the chain. The task holds the view only through a weak reference.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    private boolean canRun;
    private boolean running;

    AutoPollTask autoPollTask;
    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    public void start() {
        // Stopping first removes any pending post, so only one task chain runs at a time.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }
    public void stop() {
        running = false;
        canRun = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A finger down pauses scrolling. Up, cancel or outside resumes it if start() was
        // called and stop() has not been called since.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    running = false;
                    removeCallbacks(autoPollTask);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                if (canRun) {
                    start();
                }
                break;

        }
        return super.onTouchEvent(e);
    }

    static class AutoPollTask implements Runnable {

        private final WeakReference<AutoPollRecyclerView> mReference;
        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = mReference.get();
            // Both flags must be set and the view still reachable; otherwise the chain ends by not
            // reposting.
            if (view != null && view.running && view.canRun) {
                view.scrollBy(2, 2);
                view.postDelayed(view.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }
}
