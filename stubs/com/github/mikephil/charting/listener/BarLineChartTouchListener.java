// Stand-in for MPAndroidChart's BarLineChartTouchListener: touch handling of line and bar charts (gesture start, drag, end; no zoom or highlight).
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

public class BarLineChartTouchListener extends ChartTouchListener<Chart<?>> {

    public BarLineChartTouchListener(Chart<?> chart) {
        super(chart);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only records NONE or DRAG and reports start and end; it never drags, zooms, flings or
        // highlights, unlike MPAndroidChart.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastGesture = ChartGesture.NONE;
                startAction(event);
                break;
            case MotionEvent.ACTION_MOVE:
                mLastGesture = ChartGesture.DRAG;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }
}
