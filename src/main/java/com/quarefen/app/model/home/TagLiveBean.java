/*
 * Wraps a List of QuickListBean items from the quick model package, kept by reference and null
 * until setList is called.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quick.QuickListBean;

import java.util.List;

public class TagLiveBean extends BaseEntity {

    private List<QuickListBean> list;

    public List<QuickListBean> getList() {
        return list;
    }

    public void setList(List<QuickListBean> list) {
        this.list = list;
    }
}
