package com.quarefen.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: one SharedPreferences file shared by every caller.
 */
public class SharedPreferencesUtil {

    public static final String FILE_NAME = "quarefen_config";
    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        // Fragments ask before they are attached (getActivity() is null then): the store is the app's.
        sp = (context == null ? com.quarefen.app.view.AppApplication.getInstanceApplication() : context.getApplicationContext())
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The platform keeps one SharedPreferences per file, so each wrapper reads the same store. */
    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
