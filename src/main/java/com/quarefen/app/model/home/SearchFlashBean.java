/*
 * Holds an integer end marker with a list of SearchFlashListBean entries.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchFlashBean extends BaseEntity {

    /**
     * Only stored here; which value signals the end is decided by the code that reads it.
     */
    private int end;
    private List<SearchFlashListBean> list;

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public List<SearchFlashListBean> getList() {
        return list;
    }

    public void setList(List<SearchFlashListBean> list) {
        this.list = list;
    }
}
