/*
 * Wraps an int status code and an ArrayList of UnReadMessageBean entries; the list is stored and
 * returned by reference and is null until setData is called.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class UnReadMessageHomeBean extends BaseEntity {

    private int status_code;
    private ArrayList<UnReadMessageBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<UnReadMessageBean> getData() {
        return data;
    }

    public void setData(ArrayList<UnReadMessageBean> data) {
        this.data = data;
    }
}
