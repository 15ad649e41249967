/*
 * Inherits all of its behaviour from RecommendScrollTextView and only declares the two standard
 * view constructors.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 发现页的轮播项目名
 */
public class DiscoverScrollTextView extends RecommendScrollTextView {

    public DiscoverScrollTextView(Context context) {
        super(context);
    }

    public DiscoverScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
