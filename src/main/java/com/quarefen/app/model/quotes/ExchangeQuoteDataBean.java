/*
 * Wraps a list of ExchangeQuoteListBean items in data, kept as the caller's list itself; getData
 * returns null until setData runs.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

/**
 * 行情列表数据实体类
 */

public class ExchangeQuoteDataBean extends BaseEntity {

    private ArrayList<ExchangeQuoteListBean> data;

    public ArrayList<ExchangeQuoteListBean> getData() {
        return data;
    }

    public void setData(ArrayList<ExchangeQuoteListBean> data) {
        this.data = data;
    }


}
