/*
 * Wraps a NewPointInfoBean payload with an int status_code and a message string.
 */
package com.quarefen.app.model;

public class NewPointInfoHomeBean extends BaseEntity {
    private int status_code;
    /**
     * Null until setData runs; status_code defaults to 0 and message to null in the same way.
     */
    private NewPointInfoBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public NewPointInfoBean getData() {
        return data;
    }

    public void setData(NewPointInfoBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
