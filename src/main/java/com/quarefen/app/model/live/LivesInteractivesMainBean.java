/*
 * Wraps a status code, a message and a LivesInteractivesResultBean payload; like the other
 * wrappers here it adds no logic, and data stays null until setData runs.
 */
package com.quarefen.app.model.live;

public class LivesInteractivesMainBean {
    private int status_code;
    private LivesInteractivesResultBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public LivesInteractivesResultBean getData() {
        return data;
    }

    public void setData(LivesInteractivesResultBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
