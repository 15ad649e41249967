/*
 * Groups a list of MarketPlateBean entries under data, with cn_name and en_name. en_name is
 * setter-only here.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class MarketPlateHomeBean extends BaseEntity {
    /**
     * Stored and returned as the same ArrayList reference, with no copy made.
     */
    private ArrayList<MarketPlateBean> data;
    private String cn_name;
    private String en_name;

    public ArrayList<MarketPlateBean> getData() {
        return data;
    }

    public void setData(ArrayList<MarketPlateBean> data) {
        this.data = data;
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
