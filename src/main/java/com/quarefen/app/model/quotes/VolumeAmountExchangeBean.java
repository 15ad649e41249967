/*
 * Holds one exchange entry as text: icon_url, name, en_name, price_total and rate are all Strings
 * with no format checks.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class VolumeAmountExchangeBean extends BaseEntity {
    private String icon_url;
    private String name;
    /**
     * price_total and rate are text, so they must be parsed before numeric comparison. Sorting
     * them as strings puts "9" after "10".
     */
    private String price_total;
    private String rate;
    /**
     * Kept apart from name, so setting one never fills the other.
     */
    private String en_name;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }
}
