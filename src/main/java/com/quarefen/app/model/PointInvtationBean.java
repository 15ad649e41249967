/*
 * Holds today_score, daily_max and a list of PointInvtationListBean entries. It has the same field
 * layout as PointsDetailDataBean but a different list element type.
 */
package com.quarefen.app.model;

import java.util.ArrayList;

public class PointInvtationBean extends BaseEntity {

    private int today_score;
    /**
     * No code here caps today_score at daily_max; both are plain ints.
     */
    private int daily_max;
    private ArrayList<PointInvtationListBean> list;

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

    public ArrayList<PointInvtationListBean> getList() {
        return list;
    }

    public void setList(ArrayList<PointInvtationListBean> list) {
        this.list = list;
    }
}
