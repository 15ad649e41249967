/*
 * One ranking tab: an int id, a title and two independent flags, is_show and is_show_num, each
 * defaulting to false. Nothing ties one flag to the other, so any combination can be set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class DiscoverRankingTabBean extends BaseEntity {

    private int id;
    private boolean is_show;
    private boolean is_show_num;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public boolean isIs_show_num() {
        return is_show_num;
    }

    public void setIs_show_num(boolean is_show_num) {
        this.is_show_num = is_show_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
