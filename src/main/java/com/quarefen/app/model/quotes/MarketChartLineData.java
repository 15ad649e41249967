/*
 * Holds one point that pairs a String value with a long ts. Both are plain stored fields, each
 * with a getter and a setter.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MarketChartLineData extends BaseEntity {
    private String value;
    private long ts;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
