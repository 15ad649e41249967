/*
 * Holds ten text values for one coin's details, among them price, change, change_price,
 * market_cap, vol, supply and max_supply. All numbers are kept as strings, so formatting and units
 * from the source stay as they are, and any arithmetic or comparison needs parsing by the caller
 * first.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class CoinDetailsBean extends BaseEntity {
    private String en_name;
    private String abbreviation;
    /**
     * change and change_price are separate strings; nothing here derives one from the other or
     * from price.
     */
    private String change;
    private String change_price;
    private String currency_symbol;
    private String price;
    private String market_cap;
    private String vol;
    /**
     * supply and max_supply are set independently, so no check keeps supply at or below
     * max_supply.
     */
    private String supply;
    private String max_supply;

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getChange_price() {
        return change_price;
    }

    public void setChange_price(String change_price) {
        this.change_price = change_price;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarket_cap() {
        return market_cap;
    }

    public void setMarket_cap(String market_cap) {
        this.market_cap = market_cap;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getMax_supply() {
        return max_supply;
    }

    public void setMax_supply(String max_supply) {
        this.max_supply = max_supply;
    }
}
