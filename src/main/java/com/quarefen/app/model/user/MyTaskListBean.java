/*
 * Combines a list of MyTaskBean items with today_score and daily_max ints, each with a plain
 * getter and setter over BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class MyTaskListBean extends BaseEntity {

    /**
     * This class neither compares nor caps today_score against daily_max. Both are 0 until set.
     */
    private int today_score;
    private int daily_max;
    private ArrayList<MyTaskBean> list;

    public int getToday_score() {
        return today_score;
    }

    public void setToday_score(int today_score) {
        this.today_score = today_score;
    }

    public int getDaily_max() {
        return daily_max;
    }

    public void setDaily_max(int daily_max) {
        this.daily_max = daily_max;
    }

    public ArrayList<MyTaskBean> getList() {
        return list;
    }

    public void setList(ArrayList<MyTaskBean> list) {
        this.list = list;
    }
}
