/*
 * Bundles a status code, a message and a list of CoinOfferListBean entries; the accessors pass
 * values through unchanged.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class CoinOfferHomeBean extends BaseEntity {
    private int status_code;
    private String message;
    /**
     * Null until setData is called; the setter keeps the caller's list reference rather than
     * copying it.
     */
    private List<CoinOfferListBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CoinOfferListBean> getData() {
        return data;
    }

    public void setData(List<CoinOfferListBean> data) {
        this.data = data;
    }
}
