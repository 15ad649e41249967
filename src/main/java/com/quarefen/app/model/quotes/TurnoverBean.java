/*
 * Wraps one list of TurnoverListBean rows. getData returns the stored list itself, and it is null
 * until setData runs.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class TurnoverBean extends BaseEntity {
    private List<TurnoverListBean> data;

    public List<TurnoverListBean> getData() {
        return data;
    }

    public void setData(List<TurnoverListBean> data) {
        this.data = data;
    }
}
