/*
 * Adds no behaviour of its own: both constructors pass straight to CircleImageView, so everything
 * is inherited.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 文章作者的圆形头像
 */
public class MyRoundImageView extends CircleImageView {

    public MyRoundImageView(Context context) {
        super(context);
    }

    public MyRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
