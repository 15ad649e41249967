/*
 * Response envelope with an int status_code and an ExchangeCenterMissionDataBean payload. It has
 * no message field, and the status code reads 0 until set.
 */
package com.quarefen.app.model.user;

public class ExchangeCenterMissionHomeBean {
    private int status_code;
    private ExchangeCenterMissionDataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ExchangeCenterMissionDataBean getData() {
        return data;
    }

    public void setData(ExchangeCenterMissionDataBean data) {
        this.data = data;
    }
}
