/*
 * Envelope of status_code, message and a list of LivesTypeTopListBean items, with accessors that
 * store and return each field as given.
 */
package com.quarefen.app.model.live;

import java.util.ArrayList;

public class LivesTypeTopHomeBean {
    private int status_code;
    /**
     * The stored ArrayList is returned as the same reference, so edits made through the getter
     * show in this bean. It reads null rather than empty when never set.
     */
    private ArrayList<LivesTypeTopListBean> data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<LivesTypeTopListBean> getData() {
        return data;
    }

    public void setData(ArrayList<LivesTypeTopListBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
