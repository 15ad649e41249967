/*
 * Shows a countdown as text that ticks at a fixed interval until a deadline, then switches to a
 * finished label. init fixes the deadline on the elapsedRealtime clock and shows the starting
 * value, while start and stop only set a flag. updateTimer lets ticks run only while the view is
 * started, its window is visible and it is shown, so hidden or detached views post nothing. Each
 * tick reformats the remaining time and posts the next one.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CountDownTimerView extends TextView {

    private final String TAG = "CountDownTimerView";

    /**
     * The mRunning check stops a tick that was already posted from carrying on after the timer
     * pauses.
     */
    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                doCountDownTimer();
            }
        }
    };

    private long mTimeInFuture;
    private long mStopTimeInFuture;
    private long mTimeInterval;
    private boolean mVisible;
    private boolean mStarted;
    private boolean mRunning;


    public CountDownTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void start() {
        mStarted = true;
        updateTimer();
    }

    public void stop() {
        mStarted = false;
        updateTimer();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mVisible = visibility == VISIBLE;
        updateTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mVisible = false;
        updateTimer();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateTimer();
    }

    private void updateTimer() {
        // Only a change in the running state does anything, so repeated visibility callbacks never
        // post duplicate ticks.
        boolean running = mVisible && mStarted && isShown();
        if (running != mRunning) {
            if (running) {
                doCountDownTimer();
            } else {
                removeCallbacks(mTickRunnable);
            }
            mRunning = running;
        }
    }

    /**
     * The layout params are replaced with full width before the finished label is set, and no
     * further tick is posted after this.
     */
    private void onFinish() {

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        setText("已发售");
    }

    private void doCountDownTimer() {
        long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

        // Calling start before init leaves the deadline at 0, so the first tick finishes straight
        // away.
        if (millisLeft <= 0) {
            onFinish();
        } else {
            long lastTickStart = SystemClock.elapsedRealtime();
            updateText(millisLeft);

            // schedule the next tick, minus the time spent updating the text
            long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
            long delay;

            // In the last partial interval the delay aims at the deadline itself. Otherwise whole
            // intervals are added until the delay is positive, keeping ticks on the interval grid.
            // For example, an interval of 1000 and a 2300 ms update give -1300, then -300, then
            // 700.
            if (millisLeft < mTimeInterval) {
                delay = millisLeft - lastTickDuration;
                if (delay < 0) {
                    delay = 0;
                }
            } else {
                delay = mTimeInterval - lastTickDuration;
                while (delay < 0) {
                    delay += mTimeInterval;
                }
            }
            postDelayed(mTickRunnable, delay);
        }
    }

    /**
     * Duration and interval are in milliseconds. elapsedRealtime does not follow wall-clock
     * changes, so the deadline holds if the user changes the clock.
     */
    public void init(long duration, long interval) {
        mTimeInFuture = duration;
        mTimeInterval = interval;

        mStopTimeInFuture = SystemClock.elapsedRealtime() + mTimeInFuture;
        updateText(mTimeInFuture);
    }

    private void updateText(long time) {
        setText(formatTime(time));
    }

    /**
     * Days are folded into the hours shown, without padding. For example, 90061000 ms gives days
     * 1, hours 25 reduced to 1, minutes 1 and seconds 1, and the output prints 25 hours, 1 minute,
     * 1 second.
     */
    private String formatTime(long duration) {
        long days = duration / (1000 * 60 * 60 * 24);
        long hours = (duration / (1000 * 60 * 60));
        long minutes = (duration / (1000 * 60));
        long seconds = (duration / 1000);

        StringBuilder message = new StringBuilder();
        message.append("倒计时：");
        hours -= days * 24;
        minutes -= days * 60 * 24;
        minutes -= hours * 60;
        seconds -= days * 60 * 60 * 24;
        seconds -= hours * 60 * 60;
        seconds -= minutes * 60;

        if (days > 0) {
            message.append(hours + days * 24).append("时");
        } else {
            message.append(hours).append("时");
        }
        message.append(minutes).append("分");
        message.append(seconds).append("秒");
        return message.toString();
    }

}
