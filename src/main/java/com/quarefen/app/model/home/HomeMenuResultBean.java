/*
 * Pairs a list of HomeMenuBean entries with a version string; both stay null until set, and the
 * list is stored and returned as the same object.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class HomeMenuResultBean extends BaseEntity {

    private List<HomeMenuBean> list;
    private String version;

    public List<HomeMenuBean> getList() {
        return list;
    }

    public void setList(List<HomeMenuBean> list) {
        this.list = list;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
