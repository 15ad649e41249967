/*
 * Measures a WebView with a huge AT_MOST height instead of its parent's height spec. It therefore
 * grows to fit its content and leaves scrolling to whatever container holds it. The constructors
 * only pass through to WebView.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 禁止滚动的WebView
 *
 */
public class NoScrollWebView extends WebView {


    public NoScrollWebView(final Context context, final AttributeSet attrs,
                           final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoScrollWebView(final Context context, final AttributeSet attrs,
                           final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoScrollWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(final Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits MeasureSpec's 30-bit size field;
        // MAX_VALUE itself would spill into the mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}
