/*
 * Response wrapper holding a PairBean under data, with an int status_code and a message string.
 * When their keys are absent, status_code stays 0 and data and message stay null.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

public class PairHomeBean extends BaseEntity {
    private int status_code;
    private PairBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public PairBean getData() {
        return data;
    }

    public void setData(PairBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
