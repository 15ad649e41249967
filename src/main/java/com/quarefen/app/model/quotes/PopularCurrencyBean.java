/*
 * Wraps a list of PopularCurrencyListBean entries in a data field; the list is null until set and
 * is shared with the caller, not copied.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class PopularCurrencyBean extends BaseEntity {

    private ArrayList<PopularCurrencyListBean> data;

    public ArrayList<PopularCurrencyListBean> getData() {
        return data;
    }

    public void setData(ArrayList<PopularCurrencyListBean> data) {
        this.data = data;
    }
}
