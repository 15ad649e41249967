/*
 * Holds an action string, an int res_id and a title, each with a plain getter and setter.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class OtherPositionsBean extends BaseEntity {

    private String action;
    /**
     * Stored as an int, so it defaults to 0 when never set.
     */
    private int res_id;
    private String title;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getRes_id() {
        return res_id;
    }

    public void setRes_id(int res_id) {
        this.res_id = res_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
