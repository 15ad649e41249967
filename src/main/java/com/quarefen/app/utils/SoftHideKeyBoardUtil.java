/*
 * Sets the height of the content frame's first child on each global layout so that it ends where
 * the visible window frame ends, which keeps inputs above the soft keyboard.
 */
package com.quarefen.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面里 adjustResize 不生效时，让内容区跟随可见区域的高度变化，
 * 使软键盘弹出时输入框不被挡住。
 */
public class SoftHideKeyBoardUtil {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    /**
     * The layout listener it registers holds the instance, so the caller keeps no reference. Call
     * this after setContentView, because the content frame must already have a child.
     */
    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Acts only when the usable height has changed. The requestLayout below causes another
        // layout pass, which then sees the same height and stops.
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            int fullHeight = mChildOfContent.getRootView().getHeight();
            int heightDifference = fullHeight - usableHeightNow;
            // A loss of more than a quarter of the root height counts as the keyboard. With root
            // 2000, top 60 and bottom 1200, usable is 1140 and the difference is 860, which is
            // over 500, so the height is 2000 - 860 + 60 = 1200, the visible bottom.
            if (heightDifference > fullHeight / 4) {
                // 键盘弹出
                frameLayoutParams.height = fullHeight - heightDifference + r.top;
            } else {
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
