/*
 * Holds an integer end marker and a list of SearchZhuantiListBean entries.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchZhuantiBean extends BaseEntity {

    private int end;
    /**
     * Null until set, while end defaults to 0.
     */
    private List<SearchZhuantiListBean> list;

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public List<SearchZhuantiListBean> getList() {
        return list;
    }

    public void setList(List<SearchZhuantiListBean> list) {
        this.list = list;
    }
}
