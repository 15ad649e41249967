/*
 * Holds four values, total, today_surplus, continution_sign_days and today_sign_completed, each
 * with a plain getter and setter over BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class ScoreBean extends BaseEntity {

    /**
     * The three ints are 0 and the flag is false until set, so an object that was never filled
     * reads as all zero and false.
     */
    private int total;
    private int today_surplus;
    private int continution_sign_days;
    private boolean today_sign_completed;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getToday_surplus() {
        return today_surplus;
    }

    public void setToday_surplus(int today_surplus) {
        this.today_surplus = today_surplus;
    }

    public int getContinution_sign_days() {
        return continution_sign_days;
    }

    public void setContinution_sign_days(int continution_sign_days) {
        this.continution_sign_days = continution_sign_days;
    }

    /**
     * The boolean getter puts the is prefix on the field name as written, which gives
     * isToday_sign_completed.
     */
    public boolean isToday_sign_completed() {
        return today_sign_completed;
    }

    public void setToday_sign_completed(boolean today_sign_completed) {
        this.today_sign_completed = today_sign_completed;
    }

}
