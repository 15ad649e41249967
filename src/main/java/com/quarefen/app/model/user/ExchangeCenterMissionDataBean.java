/*
 * Groups a list of NewTaskBean items with three int totals: count, completed_num and total_coin.
 * Each has a plain getter and setter over BaseEntity. The ints are 0 and the list is null until
 * set.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class ExchangeCenterMissionDataBean extends BaseEntity {

    private int count;
    private int completed_num;
    private int total_coin;
    private ArrayList<NewTaskBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCompleted_num() {
        return completed_num;
    }

    public void setCompleted_num(int completed_num) {
        this.completed_num = completed_num;
    }

    public int getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(int total_coin) {
        this.total_coin = total_coin;
    }

    public ArrayList<NewTaskBean> getList() {
        return list;
    }

    /**
     * The setter stores the given list itself, so later changes by the caller show through
     * getList.
     */
    public void setList(ArrayList<NewTaskBean> list) {
        this.list = list;
    }
}
