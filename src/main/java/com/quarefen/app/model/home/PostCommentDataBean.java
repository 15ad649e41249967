/*
 * Holds one batch of PostCommentBean entries plus a String next_start_id; the field is declared
 * after the list accessors, which Java allows because member order does not matter.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class PostCommentDataBean extends BaseEntity {
    private ArrayList<PostCommentBean> list;

    public ArrayList<PostCommentBean> getList() {
        return list;
    }

    public void setList(ArrayList<PostCommentBean> list) {
        this.list = list;
    }

    private String next_start_id;

    public String getNext_start_id() {
        return next_start_id;
    }

    public void setNext_start_id(String next_start_id) {
        this.next_start_id = next_start_id;
    }
}
