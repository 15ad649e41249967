/*
 * Star rating bar that sets fixed filled and empty star colours in both constructors; the
 * one-argument form passes null attributes to the other.
 */
package com.quarefen.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.quarefen.app.view.widget.RatingBar;

/**
 * 主播热度星级（红色）
 */
public class RatingBarHot extends RatingBar {

    public RatingBarHot(Context context) {
        this(context, null);
    }

    public RatingBarHot(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStarColors(Color.parseColor("#F25B4B"), Color.parseColor("#E5E5E5"));
    }
}
