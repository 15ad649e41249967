/*
 * Adds nothing to CircleImageView beyond its two constructors, so it draws its image clipped to
 * the same centred circle.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 音频播放条上的圆形封面
 */
public class CircleProgressImageView extends CircleImageView {

    public CircleProgressImageView(Context context) {
        super(context);
    }

    public CircleProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
