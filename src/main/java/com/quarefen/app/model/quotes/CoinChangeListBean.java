/*
 * Holds one coin's icon_url, symbol, cn_name, price and slug as strings and its change as a float.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class CoinChangeListBean extends BaseEntity {
    private String icon_url;
    private String symbol;
    private String cn_name;
    private String price;
    /**
     * change is a float while price is text, so change can be compared numerically as is, but it
     * holds a binary approximation: a value like 0.1 is not stored exactly.
     */
    private float change;
    private String slug;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
