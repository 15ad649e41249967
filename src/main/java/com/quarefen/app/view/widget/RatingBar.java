/*
 * Draws five five-pointed stars in a row. Each star is drawn first in the empty colour, then again
 * in the fill colour, clipped to its filled fraction. setStar clamps the rating and redraws.
 * onMeasure asks for 14dp cells, and onDraw sizes each star from the smaller of a fifth of the
 * width and the full height.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 一排 5 颗星，前 star 颗实心（可为小数，按比例填充）
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mFillColor = Color.parseColor("#FFB100");
    private int mEmptyColor = Color.parseColor("#E5E5E5");
    private float mStar;

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        // Clamps the rating to 0–5, so 7 becomes 5 and -1 becomes 0.
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    /**
     * This does not invalidate, so new colours appear only on the next redraw, for example after
     * setStar.
     */
    protected void setStarColors(int fillColor, int emptyColor) {
        mFillColor = fillColor;
        mEmptyColor = emptyColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        // resolveSize lets the parent's spec override the default of 70dp by 14dp.
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Square cell that fits both dimensions. Stars are centred vertically, and if the view is
        // wider than five cells the row stays at the left.
        float cell = Math.min(getWidth() / (float) STAR_COUNT, getHeight());
        for (int i = 0; i < STAR_COUNT; i++) {
            starPath(cell * i + cell / 2, getHeight() / 2f, cell * 0.45f);
            mPaint.setColor(mEmptyColor);
            canvas.drawPath(mPath, mPaint);
            // Fraction of star i to fill. For a rating of 3.5, stars 0–2 get 1, star 3 gets 0.5
            // and star 4 gets a negative value, so it is skipped.
            float fill = Math.min(1, mStar - i);
            if (fill > 0) {
                mPaint.setColor(mFillColor);
                canvas.save();
                // The clip starts at the cell's left edge, so a partial fill grows from left to
                // right.
                canvas.clipRect(cell * i, 0, cell * i + cell * fill, getHeight());
                canvas.drawPath(mPath, mPaint);
                canvas.restore();
            }
        }
    }

    private void starPath(float cx, float cy, float radius) {
        mPath.reset();
        // Ten vertices 36 degrees apart, alternating between the outer radius and 0.4 of it,
        // starting straight up at -90 degrees.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
    }
}
