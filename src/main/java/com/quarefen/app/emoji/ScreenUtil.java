/*
 * Converts dp to pixels and reports screen sizes using the system Resources, so no Context is
 * needed. screenMin is computed once, when the class loads.
 */
package com.quarefen.app.emoji;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 不需要 Context 的屏幕尺寸换算（取系统的显示参数）
 */
public class ScreenUtil {

    /** 屏幕宽高中较小的一边（px） */
    public static int screenMin;

    static {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        screenMin = Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static int dip2px(float dipValue) {
        // Adds 0.5 before truncating so the result rounds: 6dp at density 2.75 gives 16.5 + 0.5,
        // which becomes 17px.
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
