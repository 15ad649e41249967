/*
 * Holds one trend point: a currency id, a long ts, and float usd and cny prices, all primitives
 * that read 0 when unset.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

/**
 * 币种详情趋势
 */
public class CoinTrendListBean extends BaseEntity {

    private int currency_id; //货币id
    /**
     * A long ts holds values beyond the int range; this class fixes no unit for it.
     */
    private long ts;//时间戳
    private float usd;//usd价格
    private float cny;//CNY价格

    public int getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(int currency_id) {
        this.currency_id = currency_id;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public float getUsd() {
        return usd;
    }

    public void setUsd(float usd) {
        this.usd = usd;
    }

    public float getCny() {
        return cny;
    }

    public void setCny(float cny) {
        this.cny = cny;
    }
}
