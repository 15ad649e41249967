/*
 * Holds an integer end marker and a list of SearchTopicItemBean entries.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchTopicBean extends BaseEntity {

    /**
     * Defaults to 0 until set, and its meaning is left to the reading code.
     */
    private int end;
    private List<SearchTopicItemBean> list;

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public List<SearchTopicItemBean> getList() {
        return list;
    }

    public void setList(List<SearchTopicItemBean> list) {
        this.list = list;
    }
}
