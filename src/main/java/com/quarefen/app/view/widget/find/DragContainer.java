/*
 * Wraps a horizontally scrolling child and turns a leftward swipe, once the checker allows
 * dragging, into an offset that shifts every child left and leaves a strip on the right for a
 * footer. onInterceptTouchEvent claims the gesture, onTouchEvent turns finger travel into
 * dragOffset, and on release it may notify the listener before animating the offset back to zero.
 * dragOffset is written only through setDragOffset, and dispatchDraw reads it to size the footer
 * strip.
 */
package com.quarefen.app.view.widget.find;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.quarefen.app.view.find.foot.BezierFooterDrawer;
import com.quarefen.app.view.find.foot.DefaultDragChecker;
import com.quarefen.app.view.find.listener.DragListener;
import com.quarefen.app.view.find.listener.IDragChecker;

/**
 * 包住一个横向列表：列表已到末尾时继续左拉，列表跟着左移并在右侧画出底部（BezierFooterDrawer），
 * 拉过触发距离后松手回调 DragListener.onDragEvent，然后弹回
 */
public class DragContainer extends FrameLayout {

    /**
     * Consulted with the first child only; interception starts only when it returns true.
     */
    private final IDragChecker dragChecker = new DefaultDragChecker();
    private final int touchSlop;
    private final float maxDrag;
    private final float eventDrag;
    private BezierFooterDrawer footerDrawer;
    private DragListener dragListener;
    private float downX;
    private float downY;
    private float dragOffset;

    public DragContainer(Context context) {
        this(context, null);
    }

    public DragContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 80dp in pixels, the cap on the offset; at density 3 this is 240px.
        maxDrag = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        // Release threshold at 60% of maxDrag, so 144px when maxDrag is 240px.
        eventDrag = maxDrag * 0.6f;
    }

    public void setFooterDrawer(BezierFooterDrawer footerDrawer) {
        this.footerDrawer = footerDrawer;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Intercepts only a leftward move past the touch slop that is more horizontal than
                // vertical, and only when a child exists.
                if (-dx > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)
                        && getChildCount() > 0 && dragChecker.canDrag(getChildAt(0))) {
                    // Restarts the reference at the interception point so the offset grows from
                    // zero instead of jumping by the slop already travelled.
                    downX = ev.getX();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN keeps the later events of the gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // 阻尼：手指移动距离的一半，最多 maxDrag
                setDragOffset(Math.min(maxDrag, Math.max(0, (downX - event.getX()) / 2)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never fires the listener; only UP with the offset at or
                // above eventDrag does.
                if (event.getAction() == MotionEvent.ACTION_UP && dragOffset >= eventDrag && dragListener != null) {
                    dragListener.onDragEvent();
                }
                // Springs back over 200 ms from wherever the offset stands, passing each value
                // through setDragOffset so the children and the footer follow.
                ValueAnimator back = ValueAnimator.ofFloat(dragOffset, 0);
                back.setDuration(200);
                back.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        setDragOffset((Float) animation.getAnimatedValue());
                    }
                });
                back.start();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void setDragOffset(float offset) {
        dragOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A negative translation shifts each child left by the offset without changing its
            // layout.
            child.setTranslationX(-offset);
        }
        // Needed so dispatchDraw runs again and redraws the footer for the new offset.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (footerDrawer != null && dragOffset > 0) {
            // The footer fills the strip from width minus offset to the right edge; the last
            // argument tells it whether a release now would trigger the listener.
            footerDrawer.drawFooter(canvas, getWidth() - dragOffset, 0, getWidth(), getHeight(), dragOffset >= eventDrag);
        }
    }
}
