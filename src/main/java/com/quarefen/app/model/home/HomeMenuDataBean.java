/*
 * Wraps a list of HomeMenuBean entries; getList returns null until setList runs, and returns the
 * stored list itself.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class HomeMenuDataBean extends BaseEntity {

    private List<HomeMenuBean> list;

    public List<HomeMenuBean> getList() {
        return list;
    }

    public void setList(List<HomeMenuBean> list) {
        this.list = list;
    }
}
