/*
 * Holds two period strings, beforePeriod and period. The setters store the text exactly as given
 * and check nothing.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

public class KLinePeriodBean extends BaseEntity {
    private String beforePeriod;
    private String period;

    public String getBeforePeriod() {
        return beforePeriod;
    }

    public void setBeforePeriod(String beforePeriod) {
        this.beforePeriod = beforePeriod;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
