/*
 * Carries a status code, a message and one ExchangeInfoBean. Each getter returns its field
 * unchanged and each setter overwrites it.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ExchangeInfoHomeBean extends BaseEntity {
    private int status_code;
    /**
     * Null until setData runs, so callers of getData must handle a missing body.
     */
    private ExchangeInfoBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ExchangeInfoBean getData() {
        return data;
    }

    public void setData(ExchangeInfoBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
