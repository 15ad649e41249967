// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size, the content offsets and the zoom.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/**
 * MPAndroidChart's zoom returns a new matrix and changes nothing until that matrix is passed to
 * refresh; here the scale is multiplied at once and the touch matrix stays as it is.
 */
public class ViewPortHandler {

    private float mChartWidth;
    private float mChartHeight;
    private float mOffsetLeft;
    private float mOffsetTop;
    private float mOffsetRight;
    private float mOffsetBottom;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private final Matrix mMatrixTouch = new Matrix();

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    /** 内容区离四边的距离（像素） */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mOffsetLeft = offsetLeft;
        mOffsetTop = offsetTop;
        mOffsetRight = offsetRight;
        mOffsetBottom = offsetBottom;
    }

    public float offsetLeft() {
        return mOffsetLeft;
    }

    public float offsetTop() {
        return mOffsetTop;
    }

    public float offsetRight() {
        return mOffsetRight;
    }

    public float offsetBottom() {
        return mOffsetBottom;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    /** 在当前缩放上再乘以 scaleX、scaleY */
    public void zoom(float scaleX, float scaleY) {
        mScaleX *= scaleX;
        mScaleY *= scaleY;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    /** 触摸（拖动）形成的变换 */
    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    /** 换上新的触摸变换，invalidate 为 true 时重画图表 */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return mMatrixTouch;
    }
}
