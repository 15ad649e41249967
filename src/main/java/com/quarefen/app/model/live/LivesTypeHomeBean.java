/*
 * Envelope holding an int status_code, one LivesTypeBean payload and a message string, all stored
 * and returned as given. An unset status_code reads 0 and the other two read null.
 */
package com.quarefen.app.model.live;

public class LivesTypeHomeBean {
    private int status_code;
    private LivesTypeBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public LivesTypeBean getData() {
        return data;
    }

    public void setData(LivesTypeBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
