/*
 * Animates its own layout height between 0 and the measured height of its content to expand or
 * collapse. reSetViewDimensions measures the content with no height limit and caches the result in
 * viewHeight, which initExpand, expand and collapse all read, so it should run again after the
 * content changes. The isExpand flag is set when each animation starts, so toggleExpand picks the
 * opposite direction even while an animation is running.
 */
package com.quarefen.app.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 可展开/收起的布局：高度在 0 与内容高度之间做动画
 */
public class UMExpandLayout extends RelativeLayout {

    private boolean isExpand;
    private long animationDuration = 300;
    private int viewHeight;

    public UMExpandLayout(Context context) {
        super(context);
    }

    public UMExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 初始状态：展开或收起（不做动画） */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        reSetViewDimensions();
        setViewHeight(isExpand ? viewHeight : 0);
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /** 内容变化后重新量出展开时的高度 */
    public void reSetViewDimensions() {
        // Before the first layout the width is 0, so the screen width is used as the upper bound.
        // The unspecified height lets the content report its full height.
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels, MeasureSpec.AT_MOST);
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        viewHeight = getMeasuredHeight();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void expand() {
        isExpand = true;
        animateHeight(0, viewHeight);
    }

    public void collapse() {
        isExpand = false;
        animateHeight(viewHeight, 0);
    }

    public void toggleExpand() {
        if (isExpand) {
            collapse();
        } else {
            expand();
        }
    }

    private void animateHeight(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setViewHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Without layout params, as before the view is added to a parent, the height change is
        // dropped.
        if (params != null) {
            params.height = height;
            requestLayout();
        }
    }
}
