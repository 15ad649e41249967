/*
 * Pairs an int hour value with its display name string, with plain accessors over BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class TimeBean extends BaseEntity {

    private int time_hour;
    private String time_hour_name;

    public int getTime_hour() {
        return time_hour;
    }

    public void setTime_hour(int time_hour) {
        this.time_hour = time_hour;
    }

    public String getTime_hour_name() {
        return time_hour_name;
    }

    public void setTime_hour_name(String time_hour_name) {
        this.time_hour_name = time_hour_name;
    }

    /**
     * The text form is only the name string, not the hour number. It is null until the name is
     * set.
     */
    @Override
    public String toString() {
        return time_hour_name;
    }
}
