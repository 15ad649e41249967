/*
 * Shows a recording timer that counts up once per second through Handler messages and switches to
 * a remaining-seconds warning near the limit. start resets the counters and posts the first
 * delayed message. Each handled message updates the text and posts the next one, carrying the
 * elapsed second count in msg.obj. Detaching removes pending messages, and reattaching resumes
 * from the same second. stop clears the messages and counters and shows zero time.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CountDownText extends AppCompatTextView {

    private int maxTime;
    private int textnum;
    private int countTime;

    public CountDownText(Context context) {
        super(context);
    }

    public CountDownText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(int max) {
        // Clearing pending messages first keeps a restart from running two tick chains at once.
        handler.removeCallbacksAndMessages(null);
        this.maxTime = max;
        textnum = 0;
        countTime = 0;
        runCount();
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        setText("00:00");
        maxTime = 0;
        textnum = 0;
        countTime = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // textnum is stepped back because runCount increments it, so the second dropped on detach
        // is posted again rather than skipped. Time spent detached is not counted.
        if (maxTime != 0 && !handler.hasMessages(0)) {
            textnum--;
            runCount();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private void runCount() {
        Message msg = Message.obtain();
        textnum++;
        msg.obj = textnum;
        handler.sendMessageDelayed(msg, 1000);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int num = (Integer) msg.obj;
            // Elapsed time is shown while more than 10 seconds remain. For example, with max 60,
            // second 49 shows 00:49 and second 50 switches to the 10-second warning.
            countTime = maxTime - num;
            if (countTime > 10) {
                setText(getTime(num));
            } else {
                setText(countTime + "\"后将停止录音");
            }

            runCount();
        }
    };

    /**
     * Formats seconds as zero-padded mm:ss, so 125 gives min 2 and sec 5, which prints as 02:05.
     * Values of 3600 or more return an empty string.
     */
    public String getTime(int num) {
        if (num < 10) {
            return "00:0" + num;
        } else if (num < 60) {
            return "00:" + num;
        } else if (num < 3600) {
            int min = num / 60;
            int sec = num - min * 60;
            if (min < 10) {
                if (sec < 10) {
                    return "0" + min + ":0" + sec;
                } else {
                    return "0" + min + ":" + sec;
                }
            } else {
                if (sec < 10) {
                    return min + ":0" + sec;
                } else {
                    return min + ":" + sec;
                }
            }
        } else {
            return "";
        }
    }
}
