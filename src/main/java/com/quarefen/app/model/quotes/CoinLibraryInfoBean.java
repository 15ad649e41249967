/*
 * Holds summary totals: a currency symbol, a coin count and an exchange count as ints, and the
 * total market cap and trand_vol as Strings.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class CoinLibraryInfoBean extends BaseEntity {

    /**
     * The symbol is stored apart from the amounts; nothing here attaches it to total_market_cap or
     * trand_vol.
     */
    private String currency_symbol;
    /**
     * The int counters default to 0, so an unset total reads as zero.
     */
    private int total_coin_total; //币种总数
    /**
     * The monetary totals are Strings, so sums or comparisons require parsing by the caller.
     */
    private String total_market_cap;// 总市值
    private String trand_vol;    // 24H交易量
    private int total_exchange_count;//总交易所数

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public int getTotal_coin_total() {
        return total_coin_total;
    }

    public void setTotal_coin_total(int total_coin_total) {
        this.total_coin_total = total_coin_total;
    }

    public String getTotal_market_cap() {
        return total_market_cap;
    }

    public void setTotal_market_cap(String total_market_cap) {
        this.total_market_cap = total_market_cap;
    }

    public String getTrand_vol() {
        return trand_vol;
    }

    public void setTrand_vol(String trand_vol) {
        this.trand_vol = trand_vol;
    }

    public int getTotal_exchange_count() {
        return total_exchange_count;
    }

    public void setTotal_exchange_count(int total_exchange_count) {
        this.total_exchange_count = total_exchange_count;
    }

}
