/*
 * Pairs an int count with one ExchangeDetailInfoBean in data; count is stored independently and is
 * not derived from data, which is null until set.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

/**
 * 交易所详情实体类
 */

public class ExchangeInfoBean extends BaseEntity {
    private int count;
    private ExchangeDetailInfoBean data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ExchangeDetailInfoBean getData() {
        return data;
    }

    public void setData(ExchangeDetailInfoBean data) {
        this.data = data;
    }
}
