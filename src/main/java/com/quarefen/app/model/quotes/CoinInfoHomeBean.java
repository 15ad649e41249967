/*
 * Holds a single CoinInfoBean together with an integer status code and a message text. It only
 * stores and returns these three values and does no checking of its own.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class CoinInfoHomeBean extends BaseEntity {
    /**
     * Reads 0 until setStatus_code runs, because an int field starts at zero; data and message
     * read null until set.
     */
    private int status_code;
    private CoinInfoBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public CoinInfoBean getData() {
        return data;
    }

    public void setData(CoinInfoBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
