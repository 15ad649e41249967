/*
 * Groups six lists of market entries: review rows, plates, fgi, btc metrics, finance metrics and
 * cme entries, each with its own getter and setter. The lists are independent of each other, and
 * nothing here keeps them the same length or in step.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class MarketBean extends BaseEntity {

    /**
     * Each list is null until its setter runs. A setter stores the given list itself, so later
     * changes the caller makes to that list show through the getter.
     */
    private ArrayList<MarketReviewBean> market_review;
    private ArrayList<MarketPlateBean> plate;
    private ArrayList<MarketFgiBean> fgi;
    private ArrayList<MarketBtcMetricsBean> btc_metrics;
    private ArrayList<MarketFinanceMetricsBean> finance_metrics;
    private ArrayList<MarketCmeBean> cme;

    public ArrayList<MarketReviewBean> getMarket_review() {
        return market_review;
    }

    public void setMarket_review(ArrayList<MarketReviewBean> market_review) {
        this.market_review = market_review;
    }

    public ArrayList<MarketPlateBean> getPlate() {
        return plate;
    }

    public void setPlate(ArrayList<MarketPlateBean> plate) {
        this.plate = plate;
    }

    public ArrayList<MarketFgiBean> getFgi() {
        return fgi;
    }

    public void setFgi(ArrayList<MarketFgiBean> fgi) {
        this.fgi = fgi;
    }

    public ArrayList<MarketBtcMetricsBean> getBtc_metrics() {
        return btc_metrics;
    }

    public void setBtc_metrics(ArrayList<MarketBtcMetricsBean> btc_metrics) {
        this.btc_metrics = btc_metrics;
    }

    public ArrayList<MarketFinanceMetricsBean> getFinance_metrics() {
        return finance_metrics;
    }

    public void setFinance_metrics(ArrayList<MarketFinanceMetricsBean> finance_metrics) {
        this.finance_metrics = finance_metrics;
    }

    public ArrayList<MarketCmeBean> getCme() {
        return cme;
    }

    public void setCme(ArrayList<MarketCmeBean> cme) {
        this.cme = cme;
    }


}
