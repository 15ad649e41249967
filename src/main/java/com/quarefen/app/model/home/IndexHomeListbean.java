/*
 * Describes one home feed row: an id, an int object_type, a top flag, several typed payload
 * fields, and calendar and column lists, all as mutable fields with plain accessors. The class
 * does not link object_type to the payload fields, so callers choose which getter to read and must
 * expect null from the others.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.quick.CalendarListBean;

import java.io.Serializable;
import java.util.List;

public class IndexHomeListbean implements Serializable {

    private int object_id;
    /**
     * object_type is kept as given. No code here checks it or clears the payload fields that do
     * not match it.
     */
    private int object_type;
    /**
     * is_top is a boolean here and is read through isIs_top.
     */
    private boolean is_top;
    /**
     * Each object_N field has its own bean type and starts null. Several may be set at once, since
     * no setter clears the others.
     */
    private IndexArticleListbean object_1;
    private IndexQuickListbean object_2;
    private IndexSpecialTopicListbean object_3;
    private IndexActivityListbean object_5;
    private IndexLivesListbean object_8;
    private IndexADListbean object_14;
    private IndexCommunityADListbean object_15;
    /**
     * Both lists are stored by reference, so later changes to a list that was passed in also show
     * up through the getter.
     */
    private List<CalendarListBean> calendarList;//日历列表数据
    private List<AuthorBean> columnList;//专栏列表数据

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public IndexArticleListbean getObject_1() {
        return object_1;
    }

    public void setObject_1(IndexArticleListbean object_1) {
        this.object_1 = object_1;
    }

    public IndexQuickListbean getObject_2() {
        return object_2;
    }

    public void setObject_2(IndexQuickListbean object_2) {
        this.object_2 = object_2;
    }

    public IndexSpecialTopicListbean getObject_3() {
        return object_3;
    }

    public void setObject_3(IndexSpecialTopicListbean object_3) {
        this.object_3 = object_3;
    }

    public IndexActivityListbean getObject_5() {
        return object_5;
    }

    public void setObject_5(IndexActivityListbean object_5) {
        this.object_5 = object_5;
    }

    public IndexLivesListbean getObject_8() {
        return object_8;
    }

    public void setObject_8(IndexLivesListbean object_8) {
        this.object_8 = object_8;
    }

    public IndexADListbean getObject_14() {
        return object_14;
    }

    public void setObject_14(IndexADListbean object_14) {
        this.object_14 = object_14;
    }

    public IndexCommunityADListbean getObject_15() {
        return object_15;
    }

    public void setObject_15(IndexCommunityADListbean object_15) {
        this.object_15 = object_15;
    }


    public List<CalendarListBean> getCalendarList() {
        return calendarList;
    }

    public void setCalendarList(List<CalendarListBean> calendarList) {
        this.calendarList = calendarList;
    }

    public List<AuthorBean> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<AuthorBean> columnList) {
        this.columnList = columnList;
    }

}
