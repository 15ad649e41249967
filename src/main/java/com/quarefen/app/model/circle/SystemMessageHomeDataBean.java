/*
 * Holds one page of SystemMessageListBean entries plus an int key for where the next page starts,
 * 0 when unset.
 */
package com.quarefen.app.model.circle;

import java.util.ArrayList;

public class SystemMessageHomeDataBean {

    /**
     * Public as well as exposed by getter and setter, so direct writes bypass the setter.
     */
    public int next_start_primary_key;
    private ArrayList<SystemMessageListBean> list;

    public int getNext_start_primary_key() {
        return next_start_primary_key;
    }

    public void setNext_start_primary_key(int next_start_primary_key) {
        this.next_start_primary_key = next_start_primary_key;
    }

    public ArrayList<SystemMessageListBean> getList() {
        return list;
    }

    public void setList(ArrayList<SystemMessageListBean> list) {
        this.list = list;
    }
}
