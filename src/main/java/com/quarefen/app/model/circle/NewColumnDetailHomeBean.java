/*
 * Response wrapper with the NewColumnDetailBean under data, plus an int status_code and a message
 * string. An absent data key leaves getData() null, so check it before reading the detail.
 */
package com.quarefen.app.model.circle;

public class NewColumnDetailHomeBean {
    private int status_code;
    private NewColumnDetailBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public NewColumnDetailBean getData() {
        return data;
    }

    public void setData(NewColumnDetailBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
