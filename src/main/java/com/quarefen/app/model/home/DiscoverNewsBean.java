/*
 * Holds a list of SimpleProjectBean entries; getList returns the stored list itself, or null if
 * setList was never called.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class DiscoverNewsBean extends BaseEntity {

    private List<SimpleProjectBean> list;

    public List<SimpleProjectBean> getList() {
        return list;
    }

    public void setList(List<SimpleProjectBean> list) {
        this.list = list;
    }
}
