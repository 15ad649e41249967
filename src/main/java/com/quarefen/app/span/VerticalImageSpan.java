/*
 * Image span, loaded from a drawable resource, that centers its image on the middle of the text
 * rather than the baseline. getSize sets the line metrics around the text center to the image
 * height, and draw shifts the canvas so the image's center sits there, then 3 pixels higher.
 */
package com.quarefen.app.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {


    public VerticalImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        Rect rect = getDrawable().getBounds();//位图的尺寸
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();//文字的尺寸
            int fontHeight = fmPaint.descent - fmPaint.ascent;//文字的高度
            int drHeight = rect.bottom - rect.top;//位图的高度
            int centerY = fmPaint.ascent + fontHeight / 2;//文字的中心高度
            // Example: ascent −30 and descent 10 give fontHeight 40 and centerY −10; a 24-pixel
            // image yields ascent −22 and bottom 2, so a shorter image makes these metrics smaller
            // than the font's own.
            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }

        // Width is the right bound, which equals the drawable's width only when its left bound is
        // 0.
        return rect.right;//位图的宽度
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();//保存状态

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();//文字的尺寸
        int fontHeight = fm.descent - fm.ascent;//文字的高度
        // With baseline y 50, descent 10 and fontHeight 40 the center is 40; a 24-pixel image
        // gives transY 28 and is drawn from 25.
        int centerY = y + fm.descent - fontHeight / 2;//文字中心的高度
        int transY = centerY -
                (b.getBounds().bottom - b.getBounds().top) / 2;//减去位图高度的一半
        canvas.translate(x, transY - 3);//开始位置x, y竖直居中后上移3像素
        b.draw(canvas);
        canvas.restore();//恢复状态
    }
}
