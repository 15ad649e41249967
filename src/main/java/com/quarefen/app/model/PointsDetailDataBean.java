/*
 * Holds today_score, daily_max and a list of PointsDetailListBean entries. The list is declared as
 * List rather than ArrayList, so any List implementation can be set.
 */
package com.quarefen.app.model;

import java.util.List;

public class PointsDetailDataBean extends BaseEntity {

    private int today_score;
    private int daily_max;
    private List<PointsDetailListBean> list;

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<PointsDetailListBean> getList() {
        return list;
    }

    public void setList(List<PointsDetailListBean> list) {
        this.list = list;
    }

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
}
