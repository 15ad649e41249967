/*
 * Holds market parameters as five ArrayList<String> fields plus two single strings, cme and fgi,
 * each behind a plain getter and setter.
 */
package com.quarefen.app.model;

import java.util.ArrayList;

public class AppMarketSetParamsDataBean extends BaseEntity {
    /**
     * The getters hand back these lists themselves, not copies, so editing a returned list edits
     * this object's state; each list is null until its setter runs.
     */
    private ArrayList<String> ordering;
    private ArrayList<String> market_review;
    private ArrayList<String> btc_metrics;
    private ArrayList<String> finance_metrics;
    private ArrayList<String> plate;
    /**
     * cme and fgi are single strings while the other parameters are lists, so code reading them
     * must not treat them as collections.
     */
    private String cme;
    private String fgi;

    public ArrayList<String> getOrdering() {
        return ordering;
    }

    public void setOrdering(ArrayList<String> ordering) {
        this.ordering = ordering;
    }

    public String getCme() {
        return cme;
    }

    public void setCme(String cme) {
        this.cme = cme;
    }

    public ArrayList<String> getMarket_review() {
        return market_review;
    }

    public void setMarket_review(ArrayList<String> market_review) {
        this.market_review = market_review;
    }

    public ArrayList<String> getBtc_metrics() {
        return btc_metrics;
    }

    public void setBtc_metrics(ArrayList<String> btc_metrics) {
        this.btc_metrics = btc_metrics;
    }

    public ArrayList<String> getFinance_metrics() {
        return finance_metrics;
    }

    public void setFinance_metrics(ArrayList<String> finance_metrics) {
        this.finance_metrics = finance_metrics;
    }

    public ArrayList<String> getPlate() {
        return plate;
    }

    public void setPlate(ArrayList<String> plate) {
        this.plate = plate;
    }

    public String getFgi() {
        return fgi;
    }

    public void setFgi(String fgi) {
        this.fgi = fgi;
    }
}
