/*
 * Pairs a data string with a unit string; both are plain text, so any number in data must be
 * parsed by the caller.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class BaseDataUnitBean extends BaseEntity {
    private String data;
    private String unit;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
