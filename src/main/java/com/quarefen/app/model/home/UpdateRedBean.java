/*
 * Holds four independent string values, market, market_price, market_chance and discover, each
 * read and written directly with no parsing.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class UpdateRedBean extends BaseEntity {
    private String market;
    /**
     * market_price is a String, not a number, so any numeric use needs a parse by the caller,
     * which fails on null or non-numeric text.
     */
    private String market_price;
    private String market_chance;
    private String discover;

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMarket_chance() {
        return market_chance;
    }

    public void setMarket_chance(String market_chance) {
        this.market_chance = market_chance;
    }

    public String getDiscover() {
        return discover;
    }

    public void setDiscover(String discover) {
        this.discover = discover;
    }
}
