/*
 * Asks the platform class FtFeature, found by reflection, whether a feature flag is supported. Any
 * failure counts as false.
 */
package com.quarefen.app.utils;

import android.content.Context;

import java.lang.reflect.Method;

public class HasNotchUtils {

    /**
     * The flag passed to isFeatureSupport.
     */
    private static final int VIVO_NOTCH = 0x00000020;

    /** vivo 机型是否有刘海：问 vivo 的 FtFeature，其他机型或问不到时为 false */
    public static boolean hasNotchInScreenAtVoio(Context context) {
        try {
            Class<?> ftFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            // isFeatureSupport is invoked with the Class object as receiver. Method.invoke ignores
            // the receiver for static methods.
            return (boolean) method.invoke(ftFeature, VIVO_NOTCH);
        } catch (Exception e) {
            return false;
        }
    }
}
