/*
 * Summarises a set of coins split into rising and falling sides: a count and a scale text for each
 * side, a total, and one CoinChangeListBean list per side. The fields are independent, so nothing
 * here checks that up_number plus down_number equals total_number or that each count matches its
 * list size.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class CoinChangeBean extends BaseEntity {

    /**
     * Counts are ints that default to 0, while the matching scale values are text and are not
     * derived from the counts here.
     */
    private int up_number;
    private String up_scale;
    private int down_number;
    private String down_scale;
    private int total_number;
    /**
     * Both lists are stored and returned by reference and stay null until their setters run.
     */
    private List<CoinChangeListBean> up_list;
    private List<CoinChangeListBean> down_list;

    public int getUp_number() {
        return up_number;
    }

    public void setUp_number(int up_number) {
        this.up_number = up_number;
    }

    public String getUp_scale() {
        return up_scale;
    }

    public void setUp_scale(String up_scale) {
        this.up_scale = up_scale;
    }

    public int getDown_number() {
        return down_number;
    }

    public void setDown_number(int down_number) {
        this.down_number = down_number;
    }

    public String getDown_scale() {
        return down_scale;
    }

    public void setDown_scale(String down_scale) {
        this.down_scale = down_scale;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public List<CoinChangeListBean> getUp_list() {
        return up_list;
    }

    public void setUp_list(List<CoinChangeListBean> up_list) {
        this.up_list = up_list;
    }

    public List<CoinChangeListBean> getDown_list() {
        return down_list;
    }

    public void setDown_list(List<CoinChangeListBean> down_list) {
        this.down_list = down_list;
    }
}
