/*
 * Pairs an integer status code with a list of CalendarListHomeBean items, both set and read
 * through plain accessors with no checks.
 */
package com.quarefen.app.model.quick;

import java.util.ArrayList;

public class CalendarHomeBean {
    private int status_code;
    /**
     * Declared as ArrayList rather than List, so setData accepts only an ArrayList.
     */
    private ArrayList<CalendarListHomeBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<CalendarListHomeBean> getData() {
        return data;
    }

    public void setData(ArrayList<CalendarListHomeBean> data) {
        this.data = data;
    }
}
