/*
 * A LinearSmoothScroller whose speed comes from a static milliseconds-per-inch value and whose
 * vertical stop position comes from the type given at construction. Because time is static, every
 * instance shares the last value passed to setTime, which AdjustLinearLayoutManager sets just
 * before creating each scroller.
 */
package com.quarefen.app.view.widget.scrollcontent;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AdjustLinearSmoothScroller extends LinearSmoothScroller {

    /**
     * 默认所有方向上滚动一寸所需要的毫秒数
     * @hide
     */
    public static final float DEFAULT_MILLISECONDS_PER_INCH = 25f;


    /**
     * 计算出的滚动速度是所有方向上的方向速度,即包括X、Y上的速度
     * 一般情况下：dx = dy; ==》 x = y;
     */

    /**
     * 设置所有方向上滚动一寸所需要的毫秒数
     * @hide
     */
    private static float time;

    /**
     * item顶部与RecyclerView顶部重合 {@link LinearSmoothScroller#SNAP_TO_START}
     * item底部与RecyclerView底部重合 {@link LinearSmoothScroller#SNAP_TO_END}
     */
    @IntDef({SNAP_TO_START, SNAP_TO_END})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollType {

    }

    /**
     * 滚动类型
     */
    private int scrollType;


    /**
     * @param context    Current context
     * @param scrollType scroll type
     * @hide
     */
    public AdjustLinearSmoothScroller(Context context, @ScrollType int scrollType) {
        super(context);
        this.scrollType = scrollType;
    }


    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Converts time per inch to time per pixel: at 25 ms per inch on a 480 dpi screen each
        // pixel takes about 0.052 ms, so denser screens cover more pixels per millisecond.
        return time / displayMetrics.densityDpi;
    }

    /**
     * @hide
     */
    public static void setTime(float time) {
        AdjustLinearSmoothScroller.time = time;
    }

    /**
     * {@link #SNAP_TO_START}
     * {@link #SNAP_TO_END}
     */
    @Override
    protected int getVerticalSnapPreference() {
        // Returned unchanged, so vertical stops follow the constructor's type, while horizontal
        // stops keep the base class rule.
        return scrollType;
    }


}
