/*
 * Holds an integer end marker and a list of SearchInfomationListBean entries.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchInfomationBean extends BaseEntity {

    private int end;
    /**
     * Null until set, unlike end, which defaults to 0.
     */
    private List<SearchInfomationListBean> list;

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public List<SearchInfomationListBean> getList() {
        return list;
    }

    public void setList(List<SearchInfomationListBean> list) {
        this.list = list;
    }
}
