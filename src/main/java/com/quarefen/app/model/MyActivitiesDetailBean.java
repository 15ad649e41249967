/*
 * Wraps a list of MyActivitiesListBean entries; getList returns the stored list itself, and it is
 * null until setList runs.
 */
package com.quarefen.app.model;

import java.util.ArrayList;

public class MyActivitiesDetailBean extends BaseEntity {
    private ArrayList<MyActivitiesListBean> list;

    public ArrayList<MyActivitiesListBean> getList() {
        return list;
    }

    public void setList(ArrayList<MyActivitiesListBean> list) {
        this.list = list;
    }
}
