/*
 * Adds no behaviour of its own: both constructors pass straight to QuickListMultiImageView, so
 * everything is inherited.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 快讯列表里的多图（九宫格）
 */
public class MultiImageView extends QuickListMultiImageView {

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
