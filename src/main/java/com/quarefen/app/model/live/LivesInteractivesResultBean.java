/*
 * Holds one page of LivesInteractivesBean items with a next_key string; both are stored and
 * returned as given, and nothing here reads next_key to decide whether more pages exist.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class LivesInteractivesResultBean extends BaseEntity {
    private List<LivesInteractivesBean> list;
    private String next_key;

    public List<LivesInteractivesBean> getList() {
        return list;
    }

    public void setList(List<LivesInteractivesBean> list) {
        this.list = list;
    }

    public String getNext_key() {
        return next_key;
    }

    public void setNext_key(String next_key) {
        this.next_key = next_key;
    }
}
