/*
 * Holds a list of ColumnDynamicListBean entries and a last_id string. Unlike the other beans here,
 * it implements Serializable directly instead of extending BaseEntity, so it is not a BaseEntity
 * subtype.
 */
package com.quarefen.app.model;

import com.quarefen.app.model.circle.ColumnDynamicListBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我关注的专栏及专栏最近的动态
 */
public class AttentionDynamicBean implements Serializable {

    private String last_id;
    private ArrayList<ColumnDynamicListBean> list;

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public ArrayList<ColumnDynamicListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ColumnDynamicListBean> list) {
        this.list = list;
    }

}
