/*
 * Holds one ExchangeDataBean with a status code; unlike most wrappers here, it has no message
 * field.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ExchangeHomeBean extends BaseEntity {
    /**
     * Reads 0 until set, and data reads null.
     */
    private int status_code;
    private ExchangeDataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ExchangeDataBean getData() {
        return data;
    }

    public void setData(ExchangeDataBean data) {
        this.data = data;
    }
}
