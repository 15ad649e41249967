/*
 * Holds a count with a list of SearchExchangeInfoBean entries, each carrying an exchange's code,
 * name, pair count and volumes.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchVagueExchangeBean extends BaseEntity {

    /**
     * Independent of list.size(), and 0 until set.
     */
    private int count;
    private List<SearchExchangeInfoBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SearchExchangeInfoBean> getList() {
        return list;
    }

    public void setList(List<SearchExchangeInfoBean> list) {
        this.list = list;
    }
}
