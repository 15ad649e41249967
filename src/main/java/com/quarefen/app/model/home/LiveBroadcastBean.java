package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

/**
 * Holds a list of NewLiveBroadcastListBean and hands back the same list object it stores, which is
 * null until setList is called.
 */
public class LiveBroadcastBean extends BaseEntity {

    private List<NewLiveBroadcastListBean> list;

    public List<NewLiveBroadcastListBean> getList() {
        return list;
    }

    public void setList(List<NewLiveBroadcastListBean> list) {
        this.list = list;
    }
}
