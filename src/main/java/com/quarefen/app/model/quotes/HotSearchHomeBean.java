/*
 * Holds only a list of HotSearchBean entries, which is null until setData runs, with no status or
 * message.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class HotSearchHomeBean extends BaseEntity {
    private List<HotSearchBean> data;

    public List<HotSearchBean> getData() {
        return data;
    }

    public void setData(List<HotSearchBean> data) {
        this.data = data;
    }
}
