/*
 * Stores the night-mode switch and a selected option index in the app's shared preferences through
 * a singleton.
 */
package com.quarefen.app.utils;

import android.content.Context;

/**
 * 夜间模式开关及其选中项，保存在设置里
 */
public class NightModeConfig {

    private static final String KEY_NIGHT_MODE = "night_mode_on";
    private static final String KEY_SELECT_INDEX = "night_mode_select_index";
    private static final NightModeConfig INSTANCE = new NightModeConfig();

    public static NightModeConfig getInstance() {
        return INSTANCE;
    }

    public boolean getNightMode(Context context) {
        // Returns false until a value is set.
        return SharedPreferencesUtil.getInstance(context).getBoolean(KEY_NIGHT_MODE, false);
    }

    public void setNightMode(Context context, boolean night) {
        SharedPreferencesUtil.getInstance(context).putBoolean(KEY_NIGHT_MODE, night);
    }

    /**
     * Stores the index under its own key, separate from the on/off flag.
     */
    public void setSelectIndex(Context context, int index) {
        SharedPreferencesUtil.getInstance(context).putInt(KEY_SELECT_INDEX, index);
    }
}
