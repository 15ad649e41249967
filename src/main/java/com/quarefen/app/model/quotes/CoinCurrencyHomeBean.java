/*
 * Wraps a CoinCurrencyBean with an integer status code and a message string, each read and written
 * through plain accessors.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.home.CoinCurrencyBean;

public class CoinCurrencyHomeBean extends BaseEntity {
    private int status_code;
    private CoinCurrencyBean data;
    /**
     * message is independent of status_code; nothing here fills one from the other.
     */
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public CoinCurrencyBean getData() {
        return data;
    }

    public void setData(CoinCurrencyBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
