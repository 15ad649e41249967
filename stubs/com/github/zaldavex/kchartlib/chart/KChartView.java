// Stand-in for KChartLib's KChartView: a plain view (no drawing) that keeps its colours, background and loading state.
package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class KChartView extends BaseKChartView {

    private int mIncreaseColor;
    private int mDecreaseColor;
    private Drawable mBDrawable;
    private boolean mLoading;

    public KChartView(Context context) {
        super(context);
    }

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 涨、跌的颜色 */
    public void setGreenAndRed(int increaseColor, int decreaseColor) {
        mIncreaseColor = increaseColor;
        mDecreaseColor = decreaseColor;
        invalidate();
    }

    public int getIncreaseColor() {
        return mIncreaseColor;
    }

    public int getDecreaseColor() {
        return mDecreaseColor;
    }

    /** 图表背景（水印） */
    public void setBDrawable(Drawable drawable) {
        mBDrawable = drawable;
        invalidate();
    }

    public Drawable getBDrawable() {
        return mBDrawable;
    }

    public void showLoading() {
        mLoading = true;
    }

    public void refreshEnd() {
        mLoading = false;
        invalidate();
    }

    public boolean isLoading() {
        return mLoading;
    }

    /** 入场动画：不绘制，只重画 */
    public void startAnimation() {
        invalidate();
    }
}
