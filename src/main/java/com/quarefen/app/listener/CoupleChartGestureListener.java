/*
 * Keeps a group of MPAndroidChart charts in step horizontally. Set on a source chart, it repeats
 * that chart's horizontal zoom and scroll offset on each target chart. Scale events zoom each bar
 * or line target around the touch point. Translate events copy the source's X translation into
 * each target's touch matrix and redraw the target. The other gesture callbacks do nothing.
 */
package com.quarefen.app.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * 联动的图表：源图表缩放、拖动时，目标图表跟着缩放、平移
 */
public class CoupleChartGestureListener implements OnChartGestureListener {

    private final Chart srcChart;
    private final Chart[] dstCharts;

    /**
     * The target array is stored by reference, so later changes to that array change which charts
     * follow.
     */
    public CoupleChartGestureListener(Chart srcChart, Chart[] dstCharts) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        for (Chart dst : dstCharts) {
            // Targets that are not BarLineChartBase are left unscaled.
            if (dst instanceof BarLineChartBase) {
                // 只联动横向缩放
                ((BarLineChartBase) dst).zoom(scaleX, 1f, me.getX(), me.getY());
            }
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        float[] srcVals = new float[9];
        srcChart.getViewPortHandler().getMatrixTouch().getValues(srcVals);
        for (Chart dst : dstCharts) {
            // 只联动横向平移
            Matrix dstMatrix = dst.getViewPortHandler().getMatrixTouch();
            float[] dstVals = new float[9];
            dstMatrix.getValues(dstVals);
            // The copied value is the source's absolute X translation, not the per-event delta dX,
            // so targets end at the same offset however many events arrive. Only MTRANS_X is
            // replaced, so each target keeps its own scale and vertical offset.
            dstVals[Matrix.MTRANS_X] = srcVals[Matrix.MTRANS_X];
            dstMatrix.setValues(dstVals);
            // refresh applies the matrix within the target's limits; passing false skips its
            // redraw, which invalidate then triggers.
            dst.getViewPortHandler().refresh(dstMatrix, dst, false);
            dst.invalidate();
        }
    }
}
