/*
 * Wraps a list of MarketTabBean entries. The getter returns the stored list itself, which is null
 * until set.
 */
package com.quarefen.app.model;

import java.util.ArrayList;

public class MarketSettingBean extends BaseEntity {
    private ArrayList<MarketTabBean> marketMenus;

    public ArrayList<MarketTabBean> getMarketMenus() {
        return marketMenus;
    }

    public void setMarketMenus(ArrayList<MarketTabBean> marketMenus) {
        this.marketMenus = marketMenus;
    }
}
