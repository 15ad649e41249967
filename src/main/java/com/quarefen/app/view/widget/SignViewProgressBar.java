/*
 * A horizontal progress bar: both constructors end in the base constructor with the platform's
 * horizontal progress bar style attribute as the default style, so a layout need not set a style.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 签到进度条（横向）
 */
public class SignViewProgressBar extends ProgressBar {

    public SignViewProgressBar(Context context) {
        this(context, null);
    }

    public SignViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
