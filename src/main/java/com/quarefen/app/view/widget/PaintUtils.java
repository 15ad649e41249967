/*
 * Measures how wide text renders by summing Paint's per-character advance widths.
 */
package com.quarefen.app.view.widget;

import android.graphics.Paint;

public class PaintUtils {


    /**
     * 获得绘制一段文本所需要的宽度
     * @param paint  对文本进行绘制时使用的{@link Paint}对象
     * @param text 具体的文本字符串
     * @return 实际绘制时所需要的宽度
     */
    public static int getTheTextNeedWidth(Paint paint, String text) {
        int len = text.length();

        float result = 0f;
        float[] widths = new float[len];
        paint.getTextWidths(text, widths);

        for(int i = 0; i < len; ++i) {
            result += widths[i];
        }

        // Rounds the float sum up: widths 3.2 and 4.5 give 7.7, returned as 8. Empty text gives 0.
        return (int) Math.ceil(result);
    }
}
