/*
 * Image span that centers its drawable on the text's vertical middle instead of the baseline.
 * getSize reshapes the line metrics around that middle to the drawable's height, and draw
 * translates the canvas so the drawable's center lands there, then shifts it up 3 pixels.
 */
package com.quarefen.app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageDrawableSpan extends ImageSpan {


    public VerticalImageDrawableSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        Rect rect = getDrawable().getBounds();//位图的尺寸
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();//文字的尺寸
            int fontHeight = fmPaint.descent - fmPaint.ascent;//文字的高度
            int drHeight = rect.bottom - rect.top;//位图的高度
            int centerY = fmPaint.ascent + fontHeight / 2;//文字的中心高度
            // Example: ascent −20 and descent 5 give fontHeight 25 and centerY −8; a 40-pixel
            // drawable then sets ascent −28 and bottom 12.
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
        // y is the baseline. With y 100, descent 5 and fontHeight 25 the center is 93, so a
        // 40-pixel drawable gets transY 73 and is drawn from 70.
        int centerY = y + fm.descent - fontHeight / 2;//文字中心的高度
        int transY = centerY -
                (b.getBounds().bottom - b.getBounds().top) / 2;//减去位图高度的一半
        canvas.translate(x, transY - 3);//开始位置x, y竖直居中后上移3像素
        b.draw(canvas);
        canvas.restore();//恢复状态
    }
}
