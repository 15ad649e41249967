/*
 * Wraps a list of ExchangeListBean items; setData keeps the caller's list itself, and getData
 * returns null until set.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

/**
 * 交易所列表--实体类
 */

public class ExchangeDataBean extends BaseEntity {

    private ArrayList<ExchangeListBean> data;

    public ArrayList<ExchangeListBean> getData() {
        return data;
    }

    public void setData(ArrayList<ExchangeListBean> data) {
        this.data = data;
    }
}
