/*
 * Adds no behaviour of its own: both constructors pass straight to QuickListMultiImageView, so
 * everything is inherited.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 直播间内容里的多图
 */
public class LivesMultiImageView extends QuickListMultiImageView {

    public LivesMultiImageView(Context context) {
        super(context);
    }

    public LivesMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
