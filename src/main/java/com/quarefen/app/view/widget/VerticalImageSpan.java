package com.quarefen.app.view.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 文本竖直居中span
 */

public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    public VerticalImageSpan(Bitmap b) {
        super(b);
    }

    /**
     * @param canvas 画布
     * @param text   全文本
     * @param start  当前span开始位置
     * @param end    当前span结束位置
     * @param x      开始坐标
     * @param top    顶部边
     * @param y      基线
     * @param bottom 线条的底部边沿
     * @param paint  画笔
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // top and bottom are ignored. Placement depends only on the baseline and the font metrics.
        final Drawable drawable = getDrawable();
        final Paint.FontMetricsInt paintInt = paint.getFontMetricsInt();
        // The text centre is y + (ascent + descent) / 2. With y = 100, ascent = -40, descent = 10
        // and a 30 px drawable, transY = 85 - 15 = 70.
        int transY = (y + y + paintInt.descent + paintInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        // Save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
