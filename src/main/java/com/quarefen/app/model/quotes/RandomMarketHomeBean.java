/*
 * Holds a response envelope with an int status code, a message and a list of
 * MarketExchangeListBean entries. Each value is read and written through plain accessors.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class RandomMarketHomeBean extends BaseEntity {
    private int status_code;
    /**
     * Declared as ArrayList rather than List, so setData only takes that concrete type. getData
     * returns the stored reference, so edits through it change this bean's list. It is null until
     * set.
     */
    private ArrayList<MarketExchangeListBean> data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<MarketExchangeListBean> getData() {
        return data;
    }

    public void setData(ArrayList<MarketExchangeListBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
