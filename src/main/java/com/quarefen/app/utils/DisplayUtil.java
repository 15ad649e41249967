/*
 * Holds screen pixel sizes and converts dp to px.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtil {

    /** 屏幕宽高（px） */
    public static int screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenhightPx = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
