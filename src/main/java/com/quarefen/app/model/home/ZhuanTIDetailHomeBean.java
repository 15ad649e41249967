/*
 * Wraps an int status code, a message and a ZhuanTIDetailBean payload as independent fields; the
 * payload is null and the status 0 until their setters run.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ZhuanTIDetailHomeBean extends BaseEntity {

    private int status_code;
    private String message;
    /**
     * Stored by reference, so edits made through getData change this wrapper's payload.
     */
    private ZhuanTIDetailBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ZhuanTIDetailBean getData() {
        return data;
    }

    public void setData(ZhuanTIDetailBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
