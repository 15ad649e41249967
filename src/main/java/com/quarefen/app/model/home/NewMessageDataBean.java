/*
 * Wraps a list of NewMessageListBean entries with a long key named next_start_primary_key, storing
 * both exactly as given.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class NewMessageDataBean extends BaseEntity {
    /**
     * A long, so keys beyond 2147483647 fit; it reads as 0 when never set.
     */
    private long next_start_primary_key;
    private ArrayList<NewMessageListBean> list;

    public long getNext_start_primary_key() {
        return next_start_primary_key;
    }

    public void setNext_start_primary_key(long next_start_primary_key) {
        this.next_start_primary_key = next_start_primary_key;
    }

    public ArrayList<NewMessageListBean> getList() {
        return list;
    }

    public void setList(ArrayList<NewMessageListBean> list) {
        this.list = list;
    }
}
