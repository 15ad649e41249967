/*
 * Holds one set of CommentBean items plus an integer count.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class CommentDataBean extends BaseEntity {
    private ArrayList<CommentBean> list;
    /**
     * Set separately from list, so nothing here keeps count equal to list.size().
     */
    private int count;

    public ArrayList<CommentBean> getList() {
        return list;
    }

    public void setList(ArrayList<CommentBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
