/*
 * Holds one point of a series: a long timestamp and a BigDecimal amount. The amount is null until
 * it is set, and BigDecimal keeps it exact with no floating-point rounding.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

import java.math.BigDecimal;

public class CapitalBean extends BaseEntity {

    /**
     * 时间戳
     */
    private long dateTime;

    /**
     * 净流入资金
     */
    private BigDecimal netFlow;

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public BigDecimal getNetFlow() {
        return netFlow;
    }

    public void setNetFlow(BigDecimal netFlow) {
        this.netFlow = netFlow;
    }
}
