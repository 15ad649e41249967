/*
 * Describes one currency on top of BaseEntity by a symbol, a slug, an icon_url and two name
 * fields, name_cn and name_en. All five are Strings that start null and are stored as given.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

public class CalendarCurrency extends BaseEntity {
    private String symbol;
    /**
     * The two names are independent fields, and nothing here falls back from one to the other when
     * one is null.
     */
    private String name_cn;
    private String name_en;
    private String icon_url;
    private String slug;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
