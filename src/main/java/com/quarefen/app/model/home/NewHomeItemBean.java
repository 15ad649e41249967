/*
 * Holds home content: a main list of HomeItembean items, three modules for calendar, talk and zt
 * entries, the ids top_id and bottom_id, an int named news, and a showHeadCount flag. Each module
 * is a static nested class that pairs an int index with its own typed list. The three share that
 * shape but have no common supertype, so code handling them must treat each separately.
 * IndexHomeItemBean reuses CalendarModuleBean from here.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quick.CalendarListBean;

import java.io.Serializable;
import java.util.List;

public class NewHomeItemBean extends BaseEntity {

    private int bottom_id;
    /**
     * Field names here are camelCase, such as calendarList, while IndexHomeItemBean names the same
     * module type calendar_list.
     */
    private CalendarModuleBean calendarList;
    private List<HomeItembean> list;
    private int news;
    private boolean showHeadCount;
    private TalkModuleBean talkList;
    private int top_id;
    private ZtModuleBean ztList;

    public int getBottom_id() {
        return bottom_id;
    }

    public void setBottom_id(int bottom_id) {
        this.bottom_id = bottom_id;
    }

    public CalendarModuleBean getCalendarList() {
        return calendarList;
    }

    public void setCalendarList(CalendarModuleBean calendarList) {
        this.calendarList = calendarList;
    }

    public List<HomeItembean> getList() {
        return list;
    }

    public void setList(List<HomeItembean> list) {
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

    public TalkModuleBean getTalkList() {
        return talkList;
    }

    public void setTalkList(TalkModuleBean talkList) {
        this.talkList = talkList;
    }

    public int getTop_id() {
        return top_id;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }

    public ZtModuleBean getZtList() {
        return ztList;
    }

    public void setZtList(ZtModuleBean ztList) {
        this.ztList = ztList;
    }

    /**
     * Being static, these nested classes need no outer instance to be created. Implementing
     * Serializable lets Java serialization write them inside a serialized holder; a
     * non-Serializable field type there would make that write throw NotSerializableException.
     */
    public static class CalendarModuleBean implements Serializable {

        /**
         * index is stored as given; nothing here checks it against the size of list or against the
         * index values of the other modules.
         */
        private int index;
        private List<CalendarListBean> list;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public List<CalendarListBean> getList() {
            return list;
        }

        public void setList(List<CalendarListBean> list) {
            this.list = list;
        }
    }

    public static class TalkModuleBean implements Serializable {

        private int index;
        /**
         * Uses the same index-and-list shape as CalendarModuleBean, but typed for TalkListBean.
         */
        private List<TalkListBean> list;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public List<TalkListBean> getList() {
            return list;
        }

        public void setList(List<TalkListBean> list) {
            this.list = list;
        }
    }

    public static class ZtModuleBean implements Serializable {

        private int index;
        private List<ZtHomeItembean> list;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public List<ZtHomeItembean> getList() {
            return list;
        }

        public void setList(List<ZtHomeItembean> list) {
            this.list = list;
        }
    }
}
