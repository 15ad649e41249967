/*
 * Groups MarketStareChildBean items under one date string, which is kept as text and not parsed.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class MarketStareBean extends BaseEntity {
    private String date;
    /**
     * A List that stays null until setItems is called.
     */
    private List<MarketStareChildBean> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<MarketStareChildBean> getItems() {
        return items;
    }

    public void setItems(List<MarketStareChildBean> items) {
        this.items = items;
    }
}
