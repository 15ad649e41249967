/*
 * Holds one home list entry that can carry up to six section objects (review, plate, fgi, finance
 * metrics, btc metrics and popular currency), an int type and an expand flag. Nothing here ties
 * type to which section is filled. Any mix of the six may be set or left null.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MarketHomeListBean extends BaseEntity {

    private MarketReviewHomeBean market_review;
    private MarketPlateHomeBean plate;
    private MarketFgiHomeBean fgi;
    private MarketFinanceMetricsHomeBean finance_metrics;
    private MarketBtcMetricsHomeBean btc_metrics;
    private MarketPopularHomeBean popular_currency;
    /**
     * isExpand defaults to false. Its accessors are isExpand and setExpand, so tools that go by
     * accessor names see a property named expand.
     */
    private boolean isExpand;
    /**
     * type is a plain int that reads 0 until set, and this class does not check it against any
     * range.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MarketReviewHomeBean getMarket_review() {
        return market_review;
    }

    public void setMarket_review(MarketReviewHomeBean market_review) {
        this.market_review = market_review;
    }

    public MarketPlateHomeBean getPlate() {
        return plate;
    }

    public void setPlate(MarketPlateHomeBean plate) {
        this.plate = plate;
    }

    public MarketFgiHomeBean getFgi() {
        return fgi;
    }

    public void setFgi(MarketFgiHomeBean fgi) {
        this.fgi = fgi;
    }

    public MarketFinanceMetricsHomeBean getFinance_metrics() {
        return finance_metrics;
    }

    public void setFinance_metrics(MarketFinanceMetricsHomeBean finance_metrics) {
        this.finance_metrics = finance_metrics;
    }

    public MarketBtcMetricsHomeBean getBtc_metrics() {
        return btc_metrics;
    }

    public void setBtc_metrics(MarketBtcMetricsHomeBean btc_metrics) {
        this.btc_metrics = btc_metrics;
    }

    public MarketPopularHomeBean getPopular_currency() {
        return popular_currency;
    }

    public void setPopular_currency(MarketPopularHomeBean popular_currency) {
        this.popular_currency = popular_currency;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
