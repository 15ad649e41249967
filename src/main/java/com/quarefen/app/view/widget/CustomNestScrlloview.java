/*
 * Nested scroll view whose touch scrolling is switched by the public isCanScroll flag. It defaults
 * to false, so the view neither intercepts nor consumes touches until the flag is set, and child
 * views still get their events.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomNestScrlloview extends NestedScrollView {

    public boolean isCanScroll = false;

    public CustomNestScrlloview(Context context) {
        super(context);
    }

    public CustomNestScrlloview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestScrlloview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled, returning false leaves the touch unhandled, so nothing is dragged.
        // Scrolling started from code does not go through these overrides.
        if (!isCanScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isCanScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
