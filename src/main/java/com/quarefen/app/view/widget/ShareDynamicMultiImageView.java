/*
 * Adds no behaviour of its own: both constructors pass straight to DynamicMultiImageView, so
 * everything is inherited.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 动态分享图里的多图
 */
public class ShareDynamicMultiImageView extends DynamicMultiImageView {

    public ShareDynamicMultiImageView(Context context) {
        super(context);
    }

    public ShareDynamicMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
