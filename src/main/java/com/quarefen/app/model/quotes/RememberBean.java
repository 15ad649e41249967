/*
 * Records whether a reminder is set for one exchange, currency and unit, and derives a lower-case
 * key from those three strings.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class RememberBean extends BaseEntity {

    private String exchange_type;
    private String currency_type;
    private String unit;
    private boolean is_reminded;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public boolean isIs_reminded() {
        return is_reminded;
    }

    public void setIs_reminded(boolean is_reminded) {
        this.is_reminded = is_reminded;
    }

    // Lower-case key made of exchange, currency and unit
    public String getId() {
        // The parts are joined with no separator, so exchange ab with currency c and exchange a
        // with currency bc yield the same key; a null part adds the text null.
        String id=exchange_type+currency_type +unit;
        id=id.toLowerCase();
        return id;
    }
}
