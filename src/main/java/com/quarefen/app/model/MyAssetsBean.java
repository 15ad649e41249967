/*
 * Holds an asset summary: two total strings, an int red packet total and a list of
 * CoinAssetsListBean entries.
 */
package com.quarefen.app.model;

import java.util.ArrayList;

public class MyAssetsBean extends BaseEntity {

    /**
     * These totals match fields in AssetsBalanceBean, but the two are separate classes, so values
     * set on one are not seen by the other.
     */
    private String price_total;
    private String price_total_usd;
    private int red_packet_total;
    /**
     * getList returns this same list, which is null until set.
     */
    private ArrayList<CoinAssetsListBean> list;

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getPrice_total_usd() {
        return price_total_usd;
    }

    public void setPrice_total_usd(String price_total_usd) {
        this.price_total_usd = price_total_usd;
    }

    public int getRed_packet_total() {
        return red_packet_total;
    }

    public void setRed_packet_total(int red_packet_total) {
        this.red_packet_total = red_packet_total;
    }

    public ArrayList<CoinAssetsListBean> getList() {
        return list;
    }

    public void setList(ArrayList<CoinAssetsListBean> list) {
        this.list = list;
    }
}
