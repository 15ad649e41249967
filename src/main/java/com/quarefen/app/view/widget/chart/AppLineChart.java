/*
 * A LineChart that, after the library has drawn, paints its own straight segments between
 * consecutive entries of every visible LineDataSet. It maps x and y linearly from the data's
 * overall range into the padded content area. When ZeroUpDownColorLineChartRenderer has been
 * injected, each segment is colored by the sign of its end point; otherwise it uses the set's
 * color.
 */
package com.quarefen.app.view.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * 走势折线图：把每个可见数据集按数据范围画成一条折线
 */
public class AppLineChart extends LineChart {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ZeroUpDownColorLineChartRenderer mZeroUpDownRenderer;

    public AppLineChart(Context context) {
        super(context);
    }

    public AppLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setZeroUpDownRenderer(ZeroUpDownColorLineChartRenderer renderer) {
        mZeroUpDownRenderer = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getData();
        // With fewer than two entries in total there is nothing to connect.
        if (data == null || data.getEntryCount() < 2) {
            return;
        }
        // The ranges are clamped so that a single x value or a flat line cannot divide by zero: x
        // to at least 1, and y to the smallest positive float.
        float xRange = Math.max(data.getXMax() - data.getXMin(), 1f);
        float yRange = Math.max(data.getYMax() - data.getYMin(), Float.MIN_VALUE);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        mLinePaint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : data.getDataSets()) {
            if (!(set instanceof LineDataSet) || !((LineDataSet) set).isVisible()) {
                continue;
            }
            LineDataSet lineSet = (LineDataSet) set;
            // The line width is in dp and is converted to pixels with the screen density, so 1.5
            // on a density of 2 gives a 3px stroke.
            mLinePaint.setStrokeWidth(lineSet.getLineWidth() * getResources().getDisplayMetrics().density);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry from = set.getEntryForIndex(i - 1);
                Entry to = set.getEntryForIndex(i);
                // The color follows the segment's end point, so a segment from y = -2 to y = 3 is
                // drawn in the up color.
                mLinePaint.setColor(mZeroUpDownRenderer != null ? mZeroUpDownRenderer.colorFor(to.getY()) : lineSet.getColor());
                // y is flipped so that the data maximum lands on the top padding and the minimum
                // on the bottom of the content area.
                canvas.drawLine(getPaddingLeft() + (from.getX() - data.getXMin()) / xRange * width,
                        getPaddingTop() + (data.getYMax() - from.getY()) / yRange * height,
                        getPaddingLeft() + (to.getX() - data.getXMin()) / xRange * width,
                        getPaddingTop() + (data.getYMax() - to.getY()) / yRange * height, mLinePaint);
            }
        }
    }
}
