/*
 * A plain holder for one chart point. TickChart plots only close, with the point's list index as
 * x, and LineChartXMarkerView formats the date for the highlighted index.
 */
package com.quarefen.app.view.widget.chart;

import java.math.BigDecimal;

/**
 * 走势图上的一个点：收盘价、时间（毫秒）、成交量、均价
 */
public class HisData {

    private double close;
    private long date;
    private BigDecimal vol;
    private double avePrice;

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setVol(BigDecimal vol) {
        this.vol = vol;
    }

    public double getAvePrice() {
        return avePrice;
    }
}
