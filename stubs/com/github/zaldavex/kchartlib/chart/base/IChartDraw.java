// Stand-in for KChartLib's IChartDraw: what one drawing layer of the chart provides.
package com.github.zaldavex.kchartlib.chart.base;

import android.graphics.Canvas;

import com.github.zaldavex.kchartlib.chart.BaseKChartView;

public interface IChartDraw<T> {

    void drawTranslated(T lastPoint, T curPoint, float lastX, float curX, Canvas canvas, BaseKChartView view, int position);

    void drawText(Canvas canvas, BaseKChartView view, int position, float x, float y);

    float getMaxValue(T point);

    float getMinValue(T point);

    IValueFormatter getValueFormatter();
}
