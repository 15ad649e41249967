/*
 * Groups an ArrayList of MarketBtcMetricsBean entries with one MarketCmeBean and a cn_name text.
 * Data, cme and cn_name are each read and written through direct getters and setters.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class MarketBtcMetricsHomeBean extends BaseEntity {
    /**
     * Null until setData runs. The getter returns the stored list, so callers that edit it change
     * this bean's contents.
     */
    private ArrayList<MarketBtcMetricsBean> data;
    private MarketCmeBean cme;
    private String cn_name;
    private String en_name;

    public ArrayList<MarketBtcMetricsBean> getData() {
        return data;
    }

    public void setData(ArrayList<MarketBtcMetricsBean> data) {
        this.data = data;
    }

    public MarketCmeBean getCme() {
        return cme;
    }

    public void setCme(MarketCmeBean cme) {
        this.cme = cme;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }
}
