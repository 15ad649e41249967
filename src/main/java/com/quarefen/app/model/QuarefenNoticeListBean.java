/*
 * Holds one notice's title and id as strings and its date as a long.
 */
package com.quarefen.app.model;

public class QuarefenNoticeListBean extends BaseEntity {
    private String title;
    private String id;
    /**
     * A long that defaults to 0 until setDate runs; no unit or conversion is applied here.
     */
    private long date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
