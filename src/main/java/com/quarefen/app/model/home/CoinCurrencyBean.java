/*
 * Wraps a single list of ProjectChartLineData. setData keeps the passed list by reference, and
 * getData returns null until the list is set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class CoinCurrencyBean extends BaseEntity {

    private ArrayList<ProjectChartLineData> data;

    public ArrayList<ProjectChartLineData> getData() {
        return data;
    }

    public void setData(ArrayList<ProjectChartLineData> data) {
        this.data = data;
    }

}
