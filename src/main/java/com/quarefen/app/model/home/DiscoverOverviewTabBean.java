/*
 * One tab entry of DiscoverOverviewBean: an int id, a show flag and a title. Unset primitives read
 * as 0 and false, so an id of 0 may be either a real id or one never set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class DiscoverOverviewTabBean extends BaseEntity {

    private int id;
    private boolean is_show;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
