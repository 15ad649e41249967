/*
 * ViewPager whose swiping is switched by the public isCanScroll flag, which starts false. While
 * the flag is false, touches neither start drags nor are consumed, so pages change only from code.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * @ Description 可设置是否禁滑的 ViewPager
 */

public class ParentViewPager extends ViewPager {

    public boolean isCanScroll = false;

    public ParentViewPager(Context context) {
        super(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Returning false here and in onInterceptTouchEvent leaves the gesture to child and parent
        // views.
        if (!isCanScroll) return false;

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (!isCanScroll) return false;

        return super.onInterceptTouchEvent(ev);
    }
}
