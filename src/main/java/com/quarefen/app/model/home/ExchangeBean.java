/*
 * Holds one exchange's display data: two names, an icon URL string and two price totals. The
 * totals are Strings rather than numbers, so they hold preformatted text. Summing or comparing
 * them requires parsing first, and when unset they read null rather than 0.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ExchangeBean extends BaseEntity {

    private String en_name;
    private String icon_url;
    private String name;
    private String price_total_rmb;
    private String price_total_usd;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice_total_rmb() {
        return price_total_rmb;
    }

    public void setPrice_total_rmb(String price_total_rmb) {
        this.price_total_rmb = price_total_rmb;
    }

    public String getPrice_total_usd() {
        return price_total_usd;
    }

    public void setPrice_total_usd(String price_total_usd) {
        this.price_total_usd = price_total_usd;
    }
}
