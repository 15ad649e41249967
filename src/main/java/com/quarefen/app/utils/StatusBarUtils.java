/*
 * Thin wrappers that pass an Activity to StatusBarCompat to colour the status bar, with or without
 * alpha, or to make it translucent.
 */
package com.quarefen.app.utils;

import android.app.Activity;
import android.os.Build;

import qiu.niorgai.StatusBarCompat;

public class StatusBarUtils {

    //设置状态栏颜色
    public static void setStatusBarForColor(Activity activity, int color){
        StatusBarCompat.setStatusBarColor(activity, color);
    }

    //设置状态栏颜色和透明度
    public static void setStatusBarForAlpha(Activity activity, int color, int alpha){
        StatusBarCompat.setStatusBarColor(activity, color, alpha);
    }

    //设置透明状态栏
    public static void setTranslucentStatusBar(Activity activity){
        StatusBarCompat.translucentStatusBar(activity);
    }

    //设置透明状态栏，仅在 API 21 及以上生效
    public static void setStatusBarHideBackground(Activity activity, boolean needOffsetView){
        // Below API 21 nothing happens and the status bar stays as it was; needOffsetView is
        // passed straight to the library.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            StatusBarCompat.translucentStatusBar(activity, needOffsetView);
        }
    }


}
