/*
 * Pairs a date string with a flag for that date, adding a getter and setter for each to
 * BaseEntity. The flag is false until set.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class CalendarMouthThingBean extends BaseEntity {

    private String date;
    private boolean is_data;

    public boolean isIs_data() {
        return is_data;
    }

    public void setIs_data(boolean is_data) {
        this.is_data = is_data;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
