/*
 * Static helpers that convert between dp and pixels using the display density, and read the screen
 * width and height in pixels from the default display.
 */
package com.quarefen.app.view.login;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Android工具类
 */
public class AppUtils {

    /**
     * 将dp转换成px
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28. If reading the density throws, dp is
        // returned truncated, as if the density were 1.
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 将px转换成dp
     */
    public static int px2dp(Context context, float px) {
        // Same rounding in the other direction. For example, 100px at density 3 gives 33.33 + 0.5,
        // which truncates to 33.
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) px;
        }
        return (int) (px / scale + 0.5f);
    }

    /**
     * 获得手机屏幕宽度
     */
    public static int getPhoneWidthPixels(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager the new DisplayMetrics is returned unfilled, so the width is 0.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    /**
     * 获得手机屏幕高度
     */
    public static int getPhoneHeightPixels(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // As for the width, a missing WindowManager makes the height 0.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }
}
