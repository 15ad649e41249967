/*
 * Reads and sets the brightness of the current window only. The system setting is read as a
 * fallback and never written.
 */
package com.quarefen.app.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * 阅读页的亮度调节：只改当前窗口的亮度，不改系统设置
 */
public class SettingLightUtil {

    public static boolean isAutoBrightness(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting counts as manual mode.
            return false;
        }
    }

    /** 当前亮度 0-255：窗口设过亮度时取窗口的，否则取系统的 */
    public static int getBrightness(Activity activity) {
        float windowValue = activity.getWindow().getAttributes().screenBrightness;
        // A negative value means the window has no override of its own, since
        // BRIGHTNESS_OVERRIDE_NONE is negative. A window value of 0.5 gives 127.
        if (windowValue >= 0) {
            return (int) (windowValue * 255);
        }
        // 125 is used when the system value can't be read.
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    /** brightness 0-255 */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Clamps to 0-255, then scales to 0-1: 300 becomes 1.0 and -5 becomes 0.0.
        lp.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * mode 为手动（0）时窗口按 setBrightness 的值显示；为自动时窗口不再指定亮度，跟随系统
     */
    public static void setBrightnessMode(Activity activity, int mode) {
        // Only the automatic mode changes anything. For manual mode the window keeps the last
        // value from setBrightness.
        if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            activity.getWindow().setAttributes(lp);
        }
    }
}
