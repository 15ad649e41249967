/*
 * Holds one exchange entry of a home-page search result as plain fields with getters and setters.
 * Values are stored exactly as given, with no parsing or checks.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

/**
 * 首页搜索 交易所
 */
public class ExchangeSearchBean extends BaseEntity {

    private int id;
    private String name;
    private String en_name;
    private String icon_url;
    /**
     * The two totals are kept as strings, so any arithmetic needs parsing first, for example new
     * BigDecimal(getPrice_total_usd()). That call throws NumberFormatException on text that is not
     * a number, and NullPointerException when the field was never set.
     */
    private String price_total_usd;
    private String price_total;
    private String currency_symbol;
    /**
     * pair_total is an int that defaults to 0 when unset.
     */
    private int pair_total;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getPrice_total_usd() {
        return price_total_usd;
    }

    public void setPrice_total_usd(String price_total_usd) {
        this.price_total_usd = price_total_usd;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public int getPair_total() {
        return pair_total;
    }

    public void setPair_total(int pair_total) {
        this.pair_total = pair_total;
    }

}
