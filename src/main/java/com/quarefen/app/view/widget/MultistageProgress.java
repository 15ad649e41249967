/*
 * Horizontal bar split into coloured segments drawn left to right, each as wide as its weight's
 * share of the summed weights. setData stores both arrays and redraws. onDraw draws nothing until
 * both arrays are set and the total weight is positive.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分段横条：第 i 段用 colors[i]，宽度按 weights[i] 占全部权重的比例
 */
public class MultistageProgress extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] mColors;
    private float[] mWeights;

    public MultistageProgress(Context context) {
        super(context);
    }

    public MultistageProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int[] colors, float[] weights) {
        mColors = colors;
        mWeights = weights;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mColors == null || mWeights == null) {
            return;
        }
        float total = 0;
        for (float weight : mWeights) {
            // Negative weights count as zero, both in this total and in their own segment's width.
            total += Math.max(0, weight);
        }
        if (total <= 0) {
            return;
        }
        float left = 0;
        // Draws only as many segments as the shorter array has. For example, weights 1 and 3 on a
        // 200px view give segments 0–50 and 50–200.
        for (int i = 0; i < mWeights.length && i < mColors.length; i++) {
            float right = left + getWidth() * Math.max(0, mWeights[i]) / total;
            mPaint.setColor(mColors[i]);
            canvas.drawRect(left, 0, right, getHeight(), mPaint);
            left = right;
        }
    }
}
