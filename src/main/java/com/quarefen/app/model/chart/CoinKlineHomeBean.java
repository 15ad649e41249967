/*
 * Top-level K-line response with a numeric status_code, a message text and the CoinKlineBean under
 * data. Absent keys leave status_code at 0 and data or message null, and getNewALLNet turns a null
 * data into an empty list.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

public class CoinKlineHomeBean extends BaseEntity {
    private int status_code;
    private CoinKlineBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public CoinKlineBean getData() {
        return data;
    }

    public void setData(CoinKlineBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
