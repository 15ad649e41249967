/*
 * Wraps a status code and one BroadcasterShareBean payload, with no message field; data is null
 * and status_code 0 until set.
 */
package com.quarefen.app.model.live;

public class BroadcasterShareHomeBean {
    private int status_code;
    private BroadcasterShareBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public BroadcasterShareBean getData() {
        return data;
    }

    public void setData(BroadcasterShareBean data) {
        this.data = data;
    }
}
