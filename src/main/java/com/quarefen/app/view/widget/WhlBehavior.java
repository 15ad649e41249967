/*
 * Adjusts the app bar's nested fling so its sign follows the direction of the latest nested
 * pre-scroll: onNestedPreScroll records that direction in isPositive and onNestedFling reads it,
 * so the flag reflects the last pre-scroll seen before the fling.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class WhlBehavior extends AppBarLayout.Behavior {
    /**
     * True when the last pre-scroll had positive dy; false initially and for a dy of zero or less.
     */
    private boolean isPositive;
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    public WhlBehavior() {
        super();
    }


    public WhlBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout child, View target, float velocityX,
                                 float velocityY, boolean consumed) {

        // Align the fling direction with the last pre-scroll direction
        if (velocityY > 0 && !isPositive || velocityY < 0 && isPositive) {
            // Example: a velocityY of -800 after a pre-scroll with dy 12 becomes 800.
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
        }
        // consumed is passed as false, so the base behavior treats the fling as not used by the
        // target.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, false);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the base call, for the next fling to read.
        isPositive = dy > 0;
    }


}
