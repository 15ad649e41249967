/*
 * Groups a date string with its CalendarListBean entries; the list reference is stored and
 * returned as given, without a copy.
 */
package com.quarefen.app.model.quick;

import java.util.List;

public class CalendarListHomeBean {
    private String date;
    private List<CalendarListBean> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<CalendarListBean> getList() {
        return list;
    }

    public void setList(List<CalendarListBean> list) {
        this.list = list;
    }
}
