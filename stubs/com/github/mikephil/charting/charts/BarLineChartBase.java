// Stand-in for MPAndroidChart's BarLineChartBase: the two y axes and the drag, scale, viewport and range settings of line and bar charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mAutoScaleMinMax;
    private boolean mCustomViewPortEnabled;
    private float mVisibleXRangeMinimum;
    private float mVisibleXRangeMaximum;

    public BarLineChartBase(Context context) {
        super(context);
        mChartTouchListener = new BarLineChartTouchListener(this);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChartTouchListener = new BarLineChartTouchListener(this);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public boolean isDrawGridBackgroundEnabled() {
        return mDrawGridBackground;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public boolean isDrawBordersEnabled() {
        return mDrawBorders;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public boolean isDragYEnabled() {
        return mDragYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        // Only stored; nothing here rescales the y axis while the chart scrolls, as MPAndroidChart
        // does on each draw.
        mAutoScaleMinMax = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMax;
    }

    /** 固定内容区离四边的距离，之后不再自动计算 */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    public boolean isCustomViewPortEnabled() {
        return mCustomViewPortEnabled;
    }

    /** 可见的 x 范围：最少 minXRange、最多 maxXRange 个单位 */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // Only stored; MPAndroidChart also turns this range into the viewport's minimum and
        // maximum x scale.
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
    }

    public float getVisibleXRangeMinimum() {
        return mVisibleXRangeMinimum;
    }

    public float getVisibleXRangeMaximum() {
        return mVisibleXRangeMaximum;
    }

    /** 没有视口可移动：只重画 */
    public void moveViewToX(float xValue) {
        invalidate();
    }

    /** 以 (x, y) 为中心缩放（这里只记下缩放倍数） */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.zoom(scaleX, scaleY);
        invalidate();
    }
}
