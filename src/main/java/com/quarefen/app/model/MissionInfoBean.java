/*
 * Holds three int mission figures: total, today_points and is_upper_limit.
 */
package com.quarefen.app.model;

public class MissionInfoBean extends BaseEntity{

    private int total;
    private int today_points;
    /**
     * is_upper_limit is an int, not a boolean, and it reads 0 until set.
     */
    private int is_upper_limit;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getToday_points() {
        return today_points;
    }

    public void setToday_points(int today_points) {
        this.today_points = today_points;
    }

    public int getIs_upper_limit() {
        return is_upper_limit;
    }

    public void setIs_upper_limit(int is_upper_limit) {
        this.is_upper_limit = is_upper_limit;
    }
}
