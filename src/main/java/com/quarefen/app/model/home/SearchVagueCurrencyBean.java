/*
 * Holds a count with a list of SearchCurrencyInfoBean entries.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchVagueCurrencyBean extends BaseEntity {

    /**
     * Set independently of list, so it need not match list.size().
     */
    private int count;
    private List<SearchCurrencyInfoBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SearchCurrencyInfoBean> getList() {
        return list;
    }

    public void setList(List<SearchCurrencyInfoBean> list) {
        this.list = list;
    }
}
