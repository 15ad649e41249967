/*
 * Holds one list of CoinTrendListBean entries from the quotes model package, with nothing else and
 * no count field.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.CoinTrendListBean;

import java.util.List;

public class SearchCurrencyTrendMapBean extends BaseEntity {

    /**
     * Null until set.
     */
    private List<CoinTrendListBean> list;

    public List<CoinTrendListBean> getList() {
        return list;
    }

    public void setList(List<CoinTrendListBean> list) {
        this.list = list;
    }
}
