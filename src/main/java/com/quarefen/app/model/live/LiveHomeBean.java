/*
 * Wraps a status code, a message and one LiveBean payload, stored as given; a missing status code
 * reads as 0, since the field is a primitive int.
 */
package com.quarefen.app.model.live;

public class LiveHomeBean {
    private int status_code;
    private LiveBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public LiveBean getData() {
        return data;
    }

    public void setData(LiveBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
