/*
 * Holds a count with a list of LivesSearchBean entries. The two are set independently and may
 * disagree.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchLivesBean extends BaseEntity {

    private int count;
    private List<LivesSearchBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<LivesSearchBean> getList() {
        return list;
    }

    public void setList(List<LivesSearchBean> list) {
        this.list = list;
    }
}
