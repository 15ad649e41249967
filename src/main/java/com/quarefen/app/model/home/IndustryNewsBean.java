/*
 * Holds a titled group of NewsBean items with a show flag and a count, as mutable fields with
 * plain accessors.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

/**
 * 行业新闻
 */
public class IndustryNewsBean extends BaseEntity {

    private String title;
    private boolean is_show;
    /**
     * count is stored apart from the type list and is not updated when the list changes, so the
     * two can differ.
     */
    private int count;
    private ArrayList<NewsBean> type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<NewsBean> getType() {
        return type;
    }

    public void setType(ArrayList<NewsBean> type) {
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
