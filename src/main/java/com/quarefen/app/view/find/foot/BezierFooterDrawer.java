/*
 * Draws a bulging coloured shape along the right edge of a given box and stacks a prompt inside it
 * one character per line. The text switches to the event string once the caller reports the pull
 * is past its threshold. The Builder fixes the colours, a 12sp text size and the two strings, and
 * the drawer keeps one Path that every draw resets.
 */
package com.quarefen.app.view.find.foot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;

/**
 * 横向列表拉到底后右侧露出的“查看更多”：一块贝塞尔弧形色块，中间竖排提示文字；
 * 拉过触发距离时文字换成 eventString
 */
public class BezierFooterDrawer {

    private final Paint bezierPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final String normalString;
    private final String eventString;

    private BezierFooterDrawer(Builder builder) {
        bezierPaint.setColor(builder.bezierColor);
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(builder.textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        normalString = builder.normalString;
        eventString = builder.eventString;
    }

    /** 在 left..right 区域内画出底部；overEvent 为已拉过触发距离 */
    public void drawFooter(Canvas canvas, float left, float top, float right, float bottom, boolean overEvent) {
        path.reset();
        path.moveTo(right, top);
        // The control point sits one box width left of left, which puts the curve's midpoint
        // exactly on left: with left 100 and right 160 the control x is 40, and 0.25·160 + 0.5·40
        // + 0.25·160 = 100.
        path.quadTo(left - (right - left), (top + bottom) / 2, right, bottom);
        path.close();
        canvas.drawPath(path, bezierPaint);

        String text = overEvent ? eventString : normalString;
        // Null or empty text still gets the shape and only the text is skipped; both strings
        // default to empty.
        if (text == null || text.isEmpty()) {
            return;
        }
        float lineHeight = textPaint.getTextSize() * 1.1f;
        float x = (left + right) / 2;
        // The first baseline sits half the block's extra height above the centre, shifted by half
        // of ascent plus descent so the glyphs centre on their lines; four characters at 11px line
        // height start 16.5px above the centre.
        float y = (top + bottom) / 2 - lineHeight * (text.length() - 1) / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < text.length(); i++) {
            canvas.drawText(text, i, i + 1, x, y + i * lineHeight, textPaint);
        }
    }

    public static class Builder {
        private final int bezierColor;
        private int textColor = Color.GRAY;
        private final float textSize;
        private String normalString = "";
        private String eventString = "";

        public Builder(Context context, int bezierColor) {
            this.bezierColor = bezierColor;
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        }

        public Builder setNormalString(String normalString) {
            this.normalString = normalString;
            return this;
        }

        public Builder setEventString(String eventString) {
            this.eventString = eventString;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public BezierFooterDrawer build() {
            return new BezierFooterDrawer(this);
        }
    }
}
