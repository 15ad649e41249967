/*
 * Shows one line of text and, once a second string arrives, slides the old line up and out while
 * the new one slides in from below over 200 milliseconds. Two stacked TextViews swap roles on each
 * run: startScroll keeps the two latest strings in firstStr and secondStr and posts runnable,
 * which flips isShow to choose which view carries which string and then animates both views'
 * translationY.
 */
package com.quarefen.app.view.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;

public class XinDongTextView extends LinearLayout {
    private TextView mBannerTV1;
    private TextView mBannerTV2;
    private int startY1;
    private int endY1;
    private int startY2;
    private int endY2;
    /**
     * Flips on each run; true means the first view holds the outgoing text.
     */
    private boolean isShow = false;

    private String firstStr = "";
    private String secondStr = "";
    private Handler handler;
    /**
     * Slide distance in pixels, the unit of translationY.
     */
    private int offsetY = 100;
    private boolean hasPostRunnable = false;

    public XinDongTextView(Context context) {
        this(context, null);
    }

    public XinDongTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XinDongTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View parentView = LayoutInflater.from(context).inflate(R.layout.view_live_scroll_text_layout, this);

        mBannerTV1 = (TextView) parentView.findViewById(R.id.tv_live_banner1);
        mBannerTV2 = (TextView) parentView.findViewById(R.id.tv_live_banner2);
        // Made without a looper argument, so runs are posted to the thread that built the view.
        handler = new Handler();
    }

    /**
     *
     * @param text 文案
     */
    public void startScroll(String text) {
        // The first call only sets the text, with no animation, since nothing is there to slide
        // out.
        if (TextUtils.isEmpty(firstStr)) {
            firstStr = text;
            mBannerTV1.setText(text);
        } else {
            if (TextUtils.isEmpty(secondStr)) {
                secondStr = text;
                handler.post(runnable);
            } else {
                // From the third call the pair moves on: after A, B, C, firstStr is B and
                // secondStr C, so B slides out and C in.
                firstStr = secondStr;
                secondStr = text;
                handler.post(runnable);
            }
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isShow = !isShow;
            //当前显示文字上移隐藏，隐藏显示相反
            if (isShow) {
                mBannerTV1.setText(firstStr);
                mBannerTV2.setText(secondStr);
            } else {
                mBannerTV2.setText(firstStr);
                mBannerTV1.setText(secondStr);
            }
            // With isShow true the first view moves 0 to -100 (out) and the second 100 to 0 (in);
            // with false the roles reverse.
            startY1 = isShow ? 0 : offsetY;
            endY1 = isShow ? -offsetY : 0;
            ObjectAnimator.ofFloat(mBannerTV1, "translationY", new float[]{startY1, endY1}).setDuration(200).start();
            startY2 = isShow ? offsetY : 0;
            endY2 = isShow ? 0 : -offsetY;
            ObjectAnimator.ofFloat(mBannerTV2, "translationY", new float[]{startY2, endY2}).setDuration(200).start();
            // Drops any further queued posts of this runnable, so several quick calls do not
            // replay the animation.
            handler.removeCallbacks(runnable);
        }
    };
}
