/*
 * Summarises coins in three groups, up, down and flat, each with an int count and a scale text,
 * plus a total. It keeps one combined CoinChangeListBean list rather than one list per side as
 * CoinChangeBean does. Nothing here checks that the three counts add up to total_number: up 5,
 * down 3, flat 2 with total 12 is stored exactly as given.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class NewCoinChangeBean extends BaseEntity {

    private int up_number;
    private int down_number;
    private int flat_number;
    private int total_number;
    /**
     * One list serves every group, so a caller that needs only rising entries must filter it; it
     * is null until set.
     */
    private List<CoinChangeListBean> list;
    private String up_scale;
    private String down_scale;
    private String flat_scale;

    public int getUp_number() {
        return up_number;
    }

    public void setUp_number(int up_number) {
        this.up_number = up_number;
    }

    public int getDown_number() {
        return down_number;
    }

    public void setDown_number(int down_number) {
        this.down_number = down_number;
    }

    public int getFlat_number() {
        return flat_number;
    }

    public void setFlat_number(int flat_number) {
        this.flat_number = flat_number;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public List<CoinChangeListBean> getList() {
        return list;
    }

    public void setList(List<CoinChangeListBean> list) {
        this.list = list;
    }

    public String getUp_scale() {
        return up_scale;
    }

    public void setUp_scale(String up_scale) {
        this.up_scale = up_scale;
    }

    public String getDown_scale() {
        return down_scale;
    }

    public void setDown_scale(String down_scale) {
        this.down_scale = down_scale;
    }

    public String getFlat_scale() {
        return flat_scale;
    }

    public void setFlat_scale(String flat_scale) {
        this.flat_scale = flat_scale;
    }
}
