/*
 * Holds a count beside a list of SearchActivityListBean entries.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchActivityBean extends BaseEntity {

    /**
     * Set independently of list, so it need not equal list.size(), and it defaults to 0.
     */
    private int count;
    private List<SearchActivityListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SearchActivityListBean> getList() {
        return list;
    }

    public void setList(List<SearchActivityListBean> list) {
        this.list = list;
    }
}
