/*
 * Gives the app version name by delegating to BaseUtils, and the device brand from Build.BRAND.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.os.Build;

/**
 * 系统信息：版本名、手机品牌（数据统计用）
 */
public class SystemUtils {

    public static String getVersionName(Context context) {
        return BaseUtils.getVersionName(context);
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
