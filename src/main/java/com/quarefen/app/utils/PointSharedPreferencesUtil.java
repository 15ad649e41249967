/*
 * Wraps a private preferences file for point-task done flags: read, write and clear it.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 积分任务的完成标记，单独一个文件，退出登录时整体清空
 */
public class PointSharedPreferencesUtil {

    public static final String FILE_NAME = "quarefen_point";
    private final SharedPreferences sp;

    private PointSharedPreferencesUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PointSharedPreferencesUtil getInstance(Context context) {
        // A new wrapper is made on each call. The system returns the same SharedPreferences for
        // the same file name, so every wrapper sees the same data.
        return new PointSharedPreferencesUtil(context);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, and the in-memory value changes at once.
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void clear() {
        // Removes every key in this file only.
        sp.edit().clear().apply();
    }
}
