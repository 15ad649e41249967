/*
 * Wraps one list of ExchangeSearchListBean results, which is null until setData stores the
 * caller's list itself; the getter returns that same list.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

//交易所搜索列表
public class NewExchangeSearchBean extends BaseEntity {

    private ArrayList<ExchangeSearchListBean> data;

    public ArrayList<ExchangeSearchListBean> getData() {
        return data;
    }

    public void setData(ArrayList<ExchangeSearchListBean> data) {
        this.data = data;
    }
}
