/*
 * Wraps a list of ExchangeMainPairListBean rows in data; setData keeps the caller's list itself,
 * and getData returns null until set.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

/**
 * 交易所交易对列表--实体类
 */

public class ExchangePairDataBean extends BaseEntity {

    private ArrayList<ExchangeMainPairListBean> data;

    public ArrayList<ExchangeMainPairListBean> getData() {
        return data;
    }

    public void setData(ArrayList<ExchangeMainPairListBean> data) {
        this.data = data;
    }
}
