/*
 * Holds seven String values for one entry (change, icon_url, price, price_usd, slug, symbol and
 * vol), each passed through unchanged by its getter and setter.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class CoinBean extends BaseEntity {

    /**
     * change, price, price_usd and vol are Strings rather than numbers, so they keep whatever text
     * was set. Any arithmetic or numeric sorting on them needs parsing first, and a null value
     * would fail that parse.
     */
    private String change;
    private String icon_url;
    private String price;
    private String price_usd;
    private String slug;
    private String symbol;
    private String vol;

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_usd() {
        return price_usd;
    }

    public void setPrice_usd(String price_usd) {
        this.price_usd = price_usd;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }
}
