/*
 * greenDAO entity for one submitted feedback entry: an auto-assigned id plus type value, date and
 * content, all kept as strings.
 */
package com.quarefen.app.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本机提交过的意见反馈
 */
@Entity
public class HistoryFeedBack {

    /**
     * Null until the object is inserted, then set to the row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String typeValue;
    private String date;
    private String content;

    /**
     * The argument order is id, typeValue, date, content; pass a null id for an entry that has not
     * been saved yet.
     */
    public HistoryFeedBack(Long id, String typeValue, String date, String content) {
        this.id = id;
        this.typeValue = typeValue;
        this.date = date;
        this.content = content;
    }

    public HistoryFeedBack() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
