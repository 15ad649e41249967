/*
 * Wraps a list of CoinBean items; the getter returns the stored list itself, not a copy.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class TagCoinBean extends BaseEntity {

    private List<CoinBean> list;

    public List<CoinBean> getList() {
        return list;
    }

    public void setList(List<CoinBean> list) {
        this.list = list;
    }
}
