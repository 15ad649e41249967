/*
 * Holds one coin's slug and symbol strings and its float change_24h. MarketPopularBean keeps a
 * list of these.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class PopularCurrencyListBean extends BaseEntity {
    private String slug;
    private String symbol;
    /**
     * A float that reads 0.0f when never set, the same as an explicit 0.0f.
     */
    private float change_24h;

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

    public float getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(float change_24h) {
        this.change_24h = change_24h;
    }
}
