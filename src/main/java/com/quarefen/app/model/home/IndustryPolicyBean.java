/*
 * Holds a titled group of PolicyBean items with a show flag and a count. The item list is kept in
 * the field named type.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

/**
 * 政策法规
 */
public class IndustryPolicyBean extends BaseEntity {

    private String title;
    /**
     * is_show defaults to false and count to 0 until set, and count is not derived from the list.
     */
    private boolean is_show;
    private int count;
    private ArrayList<PolicyBean> type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<PolicyBean> getType() {
        return type;
    }

    public void setType(ArrayList<PolicyBean> type) {
        this.type = type;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
