/*
 * Holds one slug string and is used as an element of MarketPlateSettingDataBean's currencys list.
 */
package com.quarefen.app.model;

public class MarketCurrencySettingBean extends BaseEntity {
    private String slug;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
