// Stand-in for MPAndroidChart's ColorTemplate: the colour helpers the code uses.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** Android 的 holo 蓝 */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }

    /** 同一颜色换上给定的 alpha（0-255） */
    public static int colorWithAlpha(int color, int alpha) {
        return (color & 0xffffff) | ((alpha & 0xff) << 24);
    }
}
