/*
 * Infers whether the soft keyboard is showing from the decor view's visible frame. On each global
 * layout it compares the visible height with the last recorded height. A drop of more than 200px
 * reports a show with the size of the drop, a rise of more than 200px reports a hide with the size
 * of the rise, and either case records the new height.
 */
package com.quarefen.app.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起的监听：根据窗口可见高度的变化判断，变化超过 200px 才算
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private static final int MIN_CHANGE = 200;
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    /**
     * Only setListener calls this constructor. The observer stays attached to the decor view,
     * which keeps this instance reachable.
     */
    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero means no height has been recorded yet, so the first layout only records a
                // starting height.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Going from 1800px to 1000px reports show(800) and records 1000; going back to
                // 1800 reports hide(800). Changes of 200px or less do not update the recorded
                // height, so they add up toward the next comparison.
                if (rootViewVisibleHeight - visibleHeight > MIN_CHANGE) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > MIN_CHANGE) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The listener is assigned after the observer is added. The callback reads the field each
        // time it runs, so layouts after this call see the listener.
        new SoftKeyBoardListener(activity).listener = listener;
    }
}
