/*
 * Wraps a single list of MyHistoryListBean entries, with no status code or count beside it.
 */
package com.quarefen.app.model.user;

import java.util.List;

public class MyHistoryBean {
    private List<MyHistoryListBean> list;

    public List<MyHistoryListBean> getList() {
        return list;
    }

    public void setList(List<MyHistoryListBean> list) {
        this.list = list;
    }
}
