/*
 * Combines market settings: a list of MarketPlatesDataBean entries, one AppMarketSetParamsDataBean
 * and a list of strings, so the parameter bean sits one level down.
 */
package com.quarefen.app.model;

import java.util.ArrayList;

public class AppMarketSettingDataBean extends BaseEntity {
    private ArrayList<MarketPlatesDataBean> plates;
    /**
     * This field is null until set, and every parameter list is reached through it, so one null
     * check here guards each nested lookup.
     */
    private AppMarketSetParamsDataBean marketset_params;
    private ArrayList<String> popular_currency_params;

    public ArrayList<MarketPlatesDataBean> getPlates() {
        return plates;
    }

    public void setPlates(ArrayList<MarketPlatesDataBean> plates) {
        this.plates = plates;
    }

    public AppMarketSetParamsDataBean getMarketset_params() {
        return marketset_params;
    }

    public void setMarketset_params(AppMarketSetParamsDataBean marketset_params) {
        this.marketset_params = marketset_params;
    }

    public ArrayList<String> getPopular_currency_params() {
        return popular_currency_params;
    }

    public void setPopular_currency_params(ArrayList<String> popular_currency_params) {
        this.popular_currency_params = popular_currency_params;
    }
}
