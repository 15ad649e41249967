/*
 * A ViewPager that, while enabled, asks its parent not to intercept touches. When noScroll is set,
 * it ignores swipe gestures entirely, so pages change only from code.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌在列表/父 ViewPager 里的 ViewPager：滑动时不让父布局拦截；setNoScroll(true) 时禁止手势翻页
 */
public class ChildViewPager extends ViewPager {

    private boolean noScroll;

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs for every event, not just the first, so the request is renewed throughout a
        // gesture; with noScroll set the parent keeps its normal interception.
        if (!noScroll && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false both here and in onTouchEvent refuses the gesture, so touches go back up
        // to the parent.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
