/*
 * Response holder that pairs a numeric status code with a list of CalendarTypeBean entries.
 */
package com.quarefen.app.model;

import java.util.ArrayList;

public class CalendarTypeHomeBean extends BaseEntity {
    private int status_code;
    /**
     * Declared as ArrayList, so setData accepts only that class and not any List.
     */
    private ArrayList<CalendarTypeBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<CalendarTypeBean> getData() {
        return data;
    }

    public void setData(ArrayList<CalendarTypeBean> data) {
        this.data = data;
    }
}
