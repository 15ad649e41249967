/*
 * Holds point info: a point value kept as a string, an int total, and a list of SignPointBean
 * entries from the user package.
 */
package com.quarefen.app.model;

import com.quarefen.app.model.user.SignPointBean;

import java.util.List;

public class NewPointInfoBean extends BaseEntity {
    private String point;
    private int total;
    /**
     * getSign_list returns this list itself, not a copy; it is null until set.
     */
    private List<SignPointBean> sign_list;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<SignPointBean> getSign_list() {
        return sign_list;
    }

    public void setSign_list(List<SignPointBean> sign_list) {
        this.sign_list = sign_list;
    }
}
