/*
 * Holds a single list of SearchPairListBean entries, with no count or end field.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchPairBean extends BaseEntity {

    private List<SearchPairListBean> list;

    public List<SearchPairListBean> getList() {
        return list;
    }

    public void setList(List<SearchPairListBean> list) {
        this.list = list;
    }
}
