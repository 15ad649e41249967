/*
 * Wraps a status code, a message and a LivesContentsDataBean, which in turn holds the list, so
 * reaching the items takes getData().getList() with a null check at each step.
 */
package com.quarefen.app.model.live;

public class LivesContentsMainBean {
    private int status_code;
    private LivesContentsDataBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public LivesContentsDataBean getData() {
        return data;
    }

    public void setData(LivesContentsDataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
