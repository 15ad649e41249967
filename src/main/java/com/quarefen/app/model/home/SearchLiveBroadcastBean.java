/*
 * Holds a count with a list of NewLiveBroadcastListBean entries.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchLiveBroadcastBean extends BaseEntity {

    /**
     * Set separately from list, so it may differ from list.size().
     */
    private int count;
    private List<NewLiveBroadcastListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<NewLiveBroadcastListBean> getList() {
        return list;
    }

    public void setList(List<NewLiveBroadcastListBean> list) {
        this.list = list;
    }
}
