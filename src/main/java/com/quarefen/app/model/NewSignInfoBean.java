/*
 * Holds sign-in figures: consecutive signed days, total sign days and a list of NewSignBean
 * entries.
 */
package com.quarefen.app.model;

import com.quarefen.app.model.user.NewSignBean;

import java.util.ArrayList;

public class NewSignInfoBean extends BaseEntity {
    /**
     * The two counts are independent ints, and nothing here keeps continue_signed_days at or below
     * sign_days.
     */
    private int continue_signed_days;
    private int sign_days;
    private ArrayList<NewSignBean> list;

    public int getContinue_signed_days() {
        return continue_signed_days;
    }

    public void setContinue_signed_days(int continue_signed_days) {
        this.continue_signed_days = continue_signed_days;
    }

    public int getSign_days() {
        return sign_days;
    }

    public void setSign_days(int sign_days) {
        this.sign_days = sign_days;
    }

    public ArrayList<NewSignBean> getList() {
        return list;
    }

    public void setList(ArrayList<NewSignBean> list) {
        this.list = list;
    }

}
