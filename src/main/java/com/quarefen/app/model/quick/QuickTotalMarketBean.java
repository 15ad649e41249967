/*
 * Pairs a raw total market cap, its formatted NewMoneyFormatBean form, and a list of
 * QuickRankingListBean rows. The raw double and the format object are set separately, so nothing
 * keeps them consistent.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.NewMoneyFormatBean;

import java.util.List;

public class QuickTotalMarketBean extends BaseEntity {
    public double getTotal_market_cap() {
        return total_market_cap;
    }

    public void setTotal_market_cap(double total_market_cap) {
        this.total_market_cap = total_market_cap;
    }

    public NewMoneyFormatBean getTotal_market_cap_foramt() {
        return total_market_cap_foramt;
    }

    public void setTotal_market_cap_foramt(NewMoneyFormatBean total_market_cap_foramt) {
        this.total_market_cap_foramt = total_market_cap_foramt;
    }

    private double total_market_cap;
    private NewMoneyFormatBean total_market_cap_foramt;

    /**
     * The list is shared by reference with the caller and is null until setCurrencies runs.
     */
    public List<QuickRankingListBean> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(List<QuickRankingListBean> currencies) {
        this.currencies = currencies;
    }

    private List<QuickRankingListBean>currencies;
}
