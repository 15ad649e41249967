/*
 * Holds a count with a list of SearchTopicListBean entries, a different element type from the
 * SearchTopicItemBean used by SearchTopicBean.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchTopicsBean extends BaseEntity {

    /**
     * Set separately from list, so it may differ from list.size().
     */
    private int count;
    private List<SearchTopicListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SearchTopicListBean> getList() {
        return list;
    }

    public void setList(List<SearchTopicListBean> list) {
        this.list = list;
    }
}
