/*
 * A plain View with only the two standard constructors; it adds no drawing, measuring or touch
 * handling of its own.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 直播间点赞气泡区域
 */
public class BubbleView extends View {

    public BubbleView(Context context) {
        super(context);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
