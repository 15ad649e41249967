/*
 * Wraps a list of HomeIPBean entries; getList returns the stored list itself, or null if never
 * set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class HomeIPResultBean extends BaseEntity {

    private List<HomeIPBean> list;

    public List<HomeIPBean> getList() {
        return list;
    }

    public void setList(List<HomeIPBean> list) {
        this.list = list;
    }
}
