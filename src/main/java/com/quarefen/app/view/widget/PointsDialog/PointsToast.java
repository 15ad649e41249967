/*
 * Shows any view in its own window through WindowManager, toast-style, with a free choice of
 * duration, gravity, offsets and margins. The setters only store fields. handleShow copies them
 * into the shared layout params when it runs. show and hide only post runnables to a Handler, so
 * adding and removing the window happen on that Handler's thread in posting order. makeText builds
 * a default white, centered text view sized from the screen width.
 */
package com.quarefen.app.view.widget.PointsDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PointsToast {

    /**
     * Milliseconds, used directly as the delay before the automatic hide.
     */
    public static final int LENGTH_LONG = 3500;
    public static final int LENGTH_SHORT = 2000;
    /**
     * Bound to the looper of the thread that builds the toast, so construction needs a thread with
     * a Looper, normally the main thread.
     */
    private final Handler mHandler = new Handler();
    private int mDuration = LENGTH_SHORT;
    /**
     * mNextView is what the next show displays; mView is what is currently attached, or null once
     * hidden.
     */
    private View mNextView;
    private int mGravity = Gravity.CENTER;
    private int mX, mY;
    private float mHorizontalMargin;
    private float mVerticalMargin;
    private View mView;
    private WindowManager mWM;
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private final Runnable mShow = new Runnable() {
        public void run() {
            handleShow();
        }
    };
    private final Runnable mHide = new Runnable() {
        public void run() {
            handleHide();
        }
    };

    public static PointsToast makeText(Context context, CharSequence cs, int duration) {

        PointsToast toast = new PointsToast(context);

        LinearLayout layout = new LinearLayout(context);
        TextView textView = new TextView(context);
        textView.setText(cs);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // The text area is half the screen width wide and a tenth of it tall, for example 540 by
        // 108 px on a screen 1080 px wide.
        layout.addView(textView, context.getResources().getDisplayMetrics().widthPixels / 2, context.getResources().getDisplayMetrics().widthPixels / 10);

        toast.mNextView = layout;
        toast.mDuration = duration;
        return toast;
    }

    public PointsToast(Context context) {
        init(context);
    }

    public void setView(View view) {
        mNextView = view;
    }

    public View getView() {
        return mNextView;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setMargin(float horizontalMargin, float verticalMargin) {
        mHorizontalMargin = horizontalMargin;
        mVerticalMargin = verticalMargin;
    }

    public float getHorizontalMargin() {
        return mHorizontalMargin;
    }

    public float getVerticalMargin() {
        return mVerticalMargin;
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        mGravity = gravity;
        mX = xOffset;
        mY = yOffset;
    }

    public int getGravity() {
        return mGravity;
    }

    public int getXOffset() {
        return mX;
    }

    public int getYOffset() {
        return mY;
    }

    public void show() {
        mHandler.post(mShow);
        // A duration of zero or less posts no hide, so the view stays until hide is called. Two
        // show calls within 2000 ms add the view once; the first delayed hide removes it, and the
        // second finds mView null.
        if (mDuration > 0) {
            mHandler.postDelayed(mHide, mDuration);
        }
    }

    public void hide() {
        mHandler.post(mHide);
    }

    private void init(Context context) {
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window takes no focus or touches, so input passes to the app below, and it keeps the
        // screen on while attached.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.windowAnimations = android.R.style.Animation_Toast;
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context instanceof Activity
                ? WindowManager.LayoutParams.TYPE_APPLICATION
                : WindowManager.LayoutParams.TYPE_TOAST;
        mParams.setTitle("Toast");

        // Application context, so the window manager does not depend on the caller's Activity,
        // except on newer platforms, where an Activity's window manager supplies the window token.
        mWM = (WindowManager) (mParams.type == WindowManager.LayoutParams.TYPE_APPLICATION
                ? context : context.getApplicationContext()).getSystemService(Context.WINDOW_SERVICE);
    }

    private void handleShow() {
        // Showing the same view again does nothing, so a second show neither re-adds the view nor
        // cancels a pending hide.
        if (mView != mNextView) {
            handleHide();
            mView = mNextView;
            final int gravity = mGravity;
            mParams.gravity = gravity;
            // A fill gravity needs a weight of 1 for the window to stretch along that axis.
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
                mParams.horizontalWeight = 1.0f;
            }
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
                mParams.verticalWeight = 1.0f;
            }
            mParams.x = mX;
            mParams.y = mY;
            mParams.verticalMargin = mVerticalMargin;
            mParams.horizontalMargin = mHorizontalMargin;
            // A view that still has a parent is detached first, because addView throws for a view
            // that already has one.
            if (mView.getParent() != null) {
                mWM.removeView(mView);
            }
            mWM.addView(mView, mParams);
        }
    }

    private void handleHide() {
        if (mView != null) {
            // Clearing mView lets a later show add the same view again.
            if (mView.getParent() != null) mWM.removeView(mView);
            mView = null;
        }
    }

}
