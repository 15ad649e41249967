/*
 * Wraps a count and one CoinDetailInfoBean; count is an int that defaults to 0, and data stays
 * null until setData is called.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

/**
 * 币种详情信息
 */
public class CoinInfoBean extends BaseEntity {

    private int count;
    private CoinDetailInfoBean data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public CoinDetailInfoBean getData() {
        return data;
    }

    public void setData(CoinDetailInfoBean data) {
        this.data = data;
    }

}
