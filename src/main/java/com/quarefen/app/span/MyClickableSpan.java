/*
 * Span that only restyles text; tapping it does nothing.
 */
package com.quarefen.app.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickableSpan extends ClickableSpan {

    private Context mContext;

    public MyClickableSpan(Context context) {
        mContext = context;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super first applies the paint's link color and underline; both are then overridden with
        // a fixed ARGB color and no underline.
        super.updateDrawState(ds);
        ds.setColor(0xFF22A7F0);
        ds.setUnderlineText(false); //去掉下划线
    }
}
