/*
 * Holds a pair of strings, an exchange type and a currency type, with plain accessors; both stay
 * null until set, and nothing checks them.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ParametersTickUpdateBean extends BaseEntity {

    private String exchange_type;
    private String currency_type;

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
}
