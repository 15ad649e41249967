/*
 * Response envelope with an int status_code and a list of CalendarMouthThingBean entries. It has
 * no message field.
 */
package com.quarefen.app.model.user;

import java.util.List;

public class CalendarMouthThingHomeBean {
    private int status_code;
    private List<CalendarMouthThingBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<CalendarMouthThingBean> getData() {
        return data;
    }

    public void setData(List<CalendarMouthThingBean> data) {
        this.data = data;
    }
}
