/*
 * Holds a symbol with market and price values, each beside its own unit string. ExtraBean uses
 * lists of these for both inflow and outflow.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

public class QuickFlowListBean extends BaseEntity {
    private String symbol;
    private String market;
    /**
     * market and market_unit are separate strings, so a display must join them itself; the same
     * holds for price and price_unit.
     */
    private String market_unit;
    private String price;
    private String price_unit;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getMarket_unit() {
        return market_unit;
    }

    public void setMarket_unit(String market_unit) {
        this.market_unit = market_unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }
}
