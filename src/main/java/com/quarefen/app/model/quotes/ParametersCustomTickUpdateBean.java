/*
 * Holds a single tickers string, passed around as one value rather than as a list.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ParametersCustomTickUpdateBean extends BaseEntity {

    private String tickers;

    public String getTickers() {
        return tickers;
    }

    public void setTickers(String tickers) {
        this.tickers = tickers;
    }
}
