/*
 * Adds no behaviour of its own: both constructors pass straight to QuickDetailMultiImageView, so
 * everything is inherited.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 引用弹窗里的多图
 */
public class QuoteMultiImageView extends QuickDetailMultiImageView {

    public QuoteMultiImageView(Context context) {
        super(context);
    }

    public QuoteMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
