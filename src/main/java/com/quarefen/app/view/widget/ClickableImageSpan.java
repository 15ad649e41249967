/*
 * An image span that takes clicks: ClickableMovementMethod finds it under the touch and calls
 * onClick when the finger lifts.
 */
package com.quarefen.app.view.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ClickableImageSpan extends VerticalImageSpan {

    public ClickableImageSpan(Drawable drawable) {
        super(drawable);
    }

    /**
     * 被点击时处理回调
     */
    public abstract void onClick(View widget);
}
