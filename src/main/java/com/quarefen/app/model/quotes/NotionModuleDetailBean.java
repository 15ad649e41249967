/*
 * Holds a list of NotionPartListBean entries, stored and returned as the same List reference. The
 * list is null until setList runs.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.NotionPartListBean;

import java.util.List;

public class NotionModuleDetailBean extends BaseEntity {
    private List<NotionPartListBean> list;

    public List<NotionPartListBean> getList() {
        return list;
    }

    public void setList(List<NotionPartListBean> list) {
        this.list = list;
    }
}
