/*
 * Holds only a list of CoinSearchListBean entries, with no status code or message beside it.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class CoinSearchHomeBean extends BaseEntity {
    private List<CoinSearchListBean> data;

    public List<CoinSearchListBean> getData() {
        return data;
    }

    public void setData(List<CoinSearchListBean> data) {
        this.data = data;
    }
}
