/*
 * Tells whether the device maker's name contains "vivo", ignoring case.
 */
package com.quarefen.app.utils;

import android.os.Build;

public class Rom {

    public static boolean isVivo() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("vivo");
    }
}
