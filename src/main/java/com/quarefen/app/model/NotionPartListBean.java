/*
 * Describes one list entry with an icon url, a symbol, a cn_name, a price_custom string, a float
 * change, a slug and a currency_symbol. Each value is stored as given, with no formatting or
 * checks.
 */
package com.quarefen.app.model;

public class NotionPartListBean extends BaseEntity {
    private String icon_url;
    private String symbol;
    private String cn_name;
    /**
     * The price is kept as a string, so it is never rounded here.
     */
    private String price_custom;
    /**
     * Defaults to 0.0f. A float holds the nearest binary value, so 0.1f stores about
     * 0.100000001490116, and 0.1f == 0.1 is false when compared with a double.
     */
    private float change;
    private String slug;
    private String currency_symbol;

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

    public String getPrice_custom() {
        return price_custom;
    }

    public void setPrice_custom(String price_custom) {
        this.price_custom = price_custom;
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

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }
}
