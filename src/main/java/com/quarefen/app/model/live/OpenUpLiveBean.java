/*
 * Envelope whose data is a plain int, kept together with status_code and message.
 */
package com.quarefen.app.model.live;

public class OpenUpLiveBean {
    private int status_code;
    /**
     * Because data is a primitive it cannot be null, so a missing value and a real 0 both read as
     * 0.
     */
    private int data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
