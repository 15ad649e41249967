/*
 * Adds no behaviour of its own: both constructors pass straight to RatingBar, so everything is
 * inherited.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 热搜热度星级
 */
public class RatingBarChance extends RatingBar {

    public RatingBarChance(Context context) {
        super(context);
    }

    public RatingBarChance(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
