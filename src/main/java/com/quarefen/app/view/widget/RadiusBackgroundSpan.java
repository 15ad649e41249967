/*
 * Replaces its text range with the same text drawn on a rounded rectangle, using its own colours
 * and text size instead of the line's. getSize measures the text at that size, adds one radius of
 * padding on each side and stores the width. draw reuses that stored width, so it depends on
 * getSize having run for the same text first.
 */
package com.quarefen.app.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景的小标签文字：背景色、文字色、圆角半径、文字大小（像素）
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int mBgColor;
    private final int mTextColor;
    private final int mRadius;
    private final int mTextSize;
    private int mSize;

    public RadiusBackgroundSpan(int bgColor, int textColor, int radius, int textSize) {
        mBgColor = bgColor;
        mTextColor = textColor;
        mRadius = radius;
        mTextSize = textSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = textPaint(paint);
        mSize = (int) (p.measureText(text, start, end) + 2 * mRadius);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = textPaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // The background is one text-height tall and centred between the line's top and bottom,
        // not aligned to the baseline.
        float centerY = (top + bottom) / 2f;
        p.setColor(mBgColor);
        RectF rect = new RectF(x, centerY - textHeight / 2, x + mSize, centerY + textHeight / 2);
        canvas.drawRoundRect(rect, mRadius, mRadius, p);
        p.setColor(mTextColor);
        // Baseline that centres the glyphs: centreY minus half of ascent plus descent. The text
        // starts one radius in from the left edge.
        canvas.drawText(text, start, end, x + mRadius, centerY - (fm.ascent + fm.descent) / 2, p);
    }

    private Paint textPaint(Paint paint) {
        // Works on a copy of the line's paint, so the size and colour changes here do not affect
        // the surrounding text.
        Paint p = new Paint(paint);
        p.setTextSize(mTextSize);
        p.setAntiAlias(true);
        return p;
    }
}
