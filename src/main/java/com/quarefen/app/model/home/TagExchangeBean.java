/*
 * Wraps a List of ExchangeBean items, storing and returning the same list reference without
 * copying it.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class TagExchangeBean extends BaseEntity {

    private List<ExchangeBean> list;

    public List<ExchangeBean> getList() {
        return list;
    }

    public void setList(List<ExchangeBean> list) {
        this.list = list;
    }
}
