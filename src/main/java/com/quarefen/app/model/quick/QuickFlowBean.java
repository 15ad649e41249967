/*
 * Wraps a List of QuickFlowListBean entries; the getter returns the stored list itself, which
 * stays null until setList is called.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class QuickFlowBean extends BaseEntity {
    public List<QuickFlowListBean> getList() {
        return list;
    }

    public void setList(List<QuickFlowListBean> list) {
        this.list = list;
    }

    private List<QuickFlowListBean>list;
}
