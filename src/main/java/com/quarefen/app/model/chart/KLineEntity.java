package com.quarefen.app.model.chart;

/**
 * One K-line entry of KChartAdapter. Date is year/month/day joined by slashes, e.g. "2018/3/21".
 */
public class KLineEntity {
    public String Date;
}
