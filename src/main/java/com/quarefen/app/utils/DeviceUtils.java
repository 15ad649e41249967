/*
 * Returns one stable device id per install and keeps it in the app's preferences under one key.
 * The first call tries ANDROID_ID and falls back to a random UUID; later calls return the stored
 * value.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    private static final String KEY_UNIQUE_ID = "device_unique_id";

    /**
     * 设备唯一标识：ANDROID_ID；取不到时生成一个 UUID 并保存，之后一直用它
     */
    public static String getUniqueId(Context context) {
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(context);
        String id = sp.getString(KEY_UNIQUE_ID, "");
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            // Random fallback with the hyphens removed, leaving 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
        }
        // Stored so that every later call returns at the early exit above, even if ANDROID_ID
        // changes afterwards.
        sp.putString(KEY_UNIQUE_ID, id);
        return id;
    }
}
