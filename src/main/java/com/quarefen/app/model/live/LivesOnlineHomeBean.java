/*
 * Wraps a status code, a message and an ArrayList of LiveAuthorBean entries; getData returns that
 * same list object, so changes made through it are visible to every holder of this wrapper.
 */
package com.quarefen.app.model.live;

import java.util.ArrayList;

public class LivesOnlineHomeBean {
    private int status_code;
    private ArrayList<LiveAuthorBean> data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<LiveAuthorBean> getData() {
        return data;
    }

    public void setData(ArrayList<LiveAuthorBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
