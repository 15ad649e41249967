/*
 * A WebView that sorts touches into the mode constants below and reports the current mode to an
 * optional listener on every down, move, up and cancel event, then still hands each event to the
 * WebView. onTouchEvent first feeds the GestureDetector, then on ACTION_DOWN records a start
 * point, start time and a zero finger spacing that getGestures later compares against and resets.
 * The inner listener's onLongPress can set LONG_PRESS from the detector's own timer, independently
 * of the move events. The constructors all call init, so the detector exists before any touch
 * arrives.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 识别触摸手势（按下、上下左右滑动、长按、放大缩小），并通过监听回调当前模式
 */
public class TouchModeView extends WebView{

    public TouchModeView(Context context) {
        super(context);
        init();
    }

    public TouchModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TouchModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 触摸模式
     */
    public static final int NONE = 0;
    public static final int PRESS = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;
    public static final int UP = 4;
    public static final int DOWN = 5;
    public static final int LONG_PRESS = 6;
    public static final int AMPLIFICATION = 7;
    public static final int NARROW = 8;
    /**
     * Pixel threshold in event coordinates, shared by the pinch-spacing change and the long-press
     * stillness test.
     */
    private static final float MIN_MOVE_DISTANCE = 200;

    private GestureDetector mGestureDetector;
    /**
     * mStartX, mStartY and mStartTime are reset after each classified swipe or pinch step, so
     * later directions are measured from the last step, not from the original press.
     */
    private float mStartX;
    private float mStartY;
    private int mTouchMode;
    private long mStartTime;
    /**
     * Zero means no two-finger baseline has been recorded yet in this gesture.
     */
    private float mFingerSpace;

    private void init() {
        mGestureDetector = new GestureDetector(getContext(), new MyGestureListener());
    }

    /**
     * Package-private and optional; a null listener just skips the callbacks.
     */
    GetModeListener mListener;

    public void setListener(GetModeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is passed to the detector, so its onLongPress is timed from the press and
        // cancelled on lift or movement, alongside the 1500 ms check in getGestures.
        mGestureDetector.onTouchEvent(event);
        // Masking drops the pointer index, so ACTION_POINTER_UP matches whichever finger lifts.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //接受触发事件
                mTouchMode = PRESS;
                mStartX = event.getX();
                mStartY = event.getY();
                mStartTime = System.currentTimeMillis();
                // Cleared so the first two-finger move of a new gesture takes a fresh baseline
                // instead of comparing with the previous gesture's spacing.
                mFingerSpace = 0;
                if (mListener != null)
                    mListener.getMode(mTouchMode);
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                if (mListener != null)
                    mListener.getMode(mTouchMode);
                break;
            case MotionEvent.ACTION_MOVE:
                getGestures(event);
                if (mListener != null)
                    mListener.getMode(mTouchMode);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            // Lifting any one finger of a pinch already reports NONE, even while other fingers
            // stay down.
            case MotionEvent.ACTION_UP:
                mTouchMode = NONE;
                if (mListener != null)
                    mListener.getMode(mTouchMode);
                break;
        }
        // Returning the superclass result keeps the WebView's own scrolling and zooming working.
        return super.onTouchEvent(event);
    }

    /**
     * Checks run in order pinch, long press, swipe; when no threshold is met the mode is left as
     * it was.
     */
    private void getGestures(MotionEvent event) {
        //缩小放大
        if (event.getPointerCount() >= 2) {
            //双手指操作
            float fingerSpace = (float) Math.sqrt(
                    (event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1))
                            + (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1)));
            if (mFingerSpace == 0) {
                // The move that records the baseline carries on into the long-press and swipe
                // checks below.
                mFingerSpace = fingerSpace;
            } else {
                //两次事件间隔要大于0.1s，超过一定缩放范围200
                if (System.currentTimeMillis() - mStartTime > 100
                        && Math.abs(fingerSpace - mFingerSpace) > MIN_MOVE_DISTANCE) {
                    // Example: baseline 300, now 550 gives a change of 250 > 200 and a ratio above
                    // 1, so AMPLIFICATION; 300 down to 80 gives 220 and NARROW.
                    if (fingerSpace / mFingerSpace > 1) {
                        mTouchMode = AMPLIFICATION;
                    } else {
                        mTouchMode = NARROW;
                    }
                    mStartTime = System.currentTimeMillis();
                    mStartX = event.getX();
                    mStartY = event.getY();
                    // The new spacing becomes the baseline, so the next step needs another 200 px
                    // change.
                    mFingerSpace = fingerSpace;
                }
                // Any later two-finger move returns here, so it never reaches the swipe logic.
                return;
            }
        }

        float disX = Math.abs(event.getX() - mStartX);
        float disY = Math.abs(event.getY() - mStartY);
        // Long press needs more than 1500 ms since the last reset and less than 200 px of drift on
        // each axis.
        if ((System.currentTimeMillis() - mStartTime > 1500)
                && Math.abs(disX) < MIN_MOVE_DISTANCE
                && Math.abs(disY) < MIN_MOVE_DISTANCE) {
            mTouchMode = LONG_PRESS;
            return;
        }

        //常规滑动
        if (System.currentTimeMillis() - mStartTime > 50) {
            float moveX = event.getX() - mStartX;
            float moveY = event.getY() - mStartY;
            if (Math.abs(moveX) > Math.abs(moveY)) {
                if (moveX > 0)
                    mTouchMode = RIGHT;
                else
                    mTouchMode = LEFT;
            } else {
                if (moveY > 0)
                    mTouchMode = DOWN;
                else
                    mTouchMode = UP;
            }
            // The reference point moves here, so the next classification measures from this event.
            mStartTime = System.currentTimeMillis();
            mStartX = event.getX();
            mStartY = event.getY();
        }
    }

    /**
     * Being an inner class, it writes the enclosing view's mTouchMode directly.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            // A long press detected mid-pinch is ignored so it does not replace the zoom mode.
            if (mTouchMode != AMPLIFICATION && mTouchMode != NARROW) {
                mTouchMode = LONG_PRESS;
                if (mListener != null) {
                    mListener.getMode(mTouchMode);
                }
            }
        }
    }

    public interface GetModeListener {
        /**
         * Receives one of the mode constants declared above.
         */
        void getMode(int mode);
    }
}
