/*
 * Holds an up color and a down color and is attached to an AppLineChart only through inject.
 * colorFor counts zero as up, so y = 0 gets upColor.
 */
package com.quarefen.app.view.widget.chart;

/**
 * 以 0 为界给折线着色：高于 0 的线段用 upColor，低于 0 的用 downColor（资金流入/流出）
 */
public class ZeroUpDownColorLineChartRenderer {

    private final int upColor;
    private final int downColor;

    private ZeroUpDownColorLineChartRenderer(int upColor, int downColor) {
        this.upColor = upColor;
        this.downColor = downColor;
    }

    public static void inject(AppLineChart chart, int upColor, int downColor) {
        chart.setZeroUpDownRenderer(new ZeroUpDownColorLineChartRenderer(upColor, downColor));
    }

    int colorFor(float y) {
        return y >= 0 ? upColor : downColor;
    }
}
