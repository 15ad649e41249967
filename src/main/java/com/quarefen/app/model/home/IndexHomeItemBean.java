/*
 * Groups the content of a home response: a list of IndexHomeListbean items, a calendar module
 * typed from NewHomeItemBean, a ColumnHomeBean, the ids top_id and bottom_id, an int named news,
 * and a showHeadCount flag, all behind direct accessors.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class IndexHomeItemBean extends BaseEntity {

    private int bottom_id;
    /**
     * Reuses the nested calendar type of NewHomeItemBean, so any change to that nested class
     * changes this field's shape too.
     */
    private NewHomeItemBean.CalendarModuleBean calendar_list;
    private ColumnHomeBean column_list;
    private List<IndexHomeListbean> list;
    private int news;
    private boolean showHeadCount;
    private int top_id;

    public int getBottom_id() {
        return bottom_id;
    }

    public void setBottom_id(int bottom_id) {
        this.bottom_id = bottom_id;
    }

    public NewHomeItemBean.CalendarModuleBean getCalendar_list() {
        return calendar_list;
    }

    public void setCalendar_list(NewHomeItemBean.CalendarModuleBean calendar_list) {
        this.calendar_list = calendar_list;
    }

    public ColumnHomeBean getColumn_list() {
        return column_list;
    }

    public void setColumn_list(ColumnHomeBean column_list) {
        this.column_list = column_list;
    }

    public List<IndexHomeListbean> getList() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
        // every other holder of this bean.
        return list;
    }

    public void setList(List<IndexHomeListbean> list) {
        this.list = list;
    }

    public int getNews() {
        return news;
    }

    public void setNews(int news) {
        this.news = news;
    }

    public boolean isShowHeadCount() {
        return showHeadCount;
    }

    public void setShowHeadCount(boolean showHeadCount) {
        this.showHeadCount = showHeadCount;
    }

    public int getTop_id() {
        return top_id;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }
}
