/*
 * Turns milliseconds into whole seconds for display.
 */
package com.quarefen.app.utils.audioplayer;

public class TimeUtil {

    /** 毫秒换算成秒，不足 1 秒的部分四舍五入，非 0 时至少 1 秒 */
    public static long getSecondsByMilliseconds(long milliseconds) {
        // 1499 gives 1 and 1500 gives 2. 400 rounds to 0 and is raised to 1, while 0 stays 0.
        long seconds = Math.round(milliseconds / 1000.0);
        if (seconds == 0 && milliseconds > 0) {
            seconds = 1;
        }
        return seconds;
    }
}
