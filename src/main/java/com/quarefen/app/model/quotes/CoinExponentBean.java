/*
 * Holds icon_url, abbreviation, name and price strings with a float change. The fields match
 * CoinChangeListBean except that name replaces cn_name and there is no slug.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class CoinExponentBean extends BaseEntity {
    private String icon_url;
    private String abbreviation;
    private String name;
    private String price;
    /**
     * change is a float that reads 0.0 until set, so an unset change looks like no change at all.
     */
    private float change;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
