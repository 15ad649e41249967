/*
 * Holds one message's values: an id, a title, a summary, content, a url, an action string and
 * three int codes for content type, message type and sub type. The accessors only store and return
 * fields, so interpreting the codes is left to other code.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class PushMsgBean extends BaseEntity {

    private String action;
    private String content;
    /**
     * content_type, message_sub_type and message_type are plain ints with no named values here.
     * Each reads 0 when unset, so a 0 can't be told apart from a real code of 0.
     */
    private int content_type;
    private int id;
    private int message_sub_type;
    private int message_type;
    private String summary;
    private String title;
    private String url;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMessage_sub_type() {
        return message_sub_type;
    }

    public void setMessage_sub_type(int message_sub_type) {
        this.message_sub_type = message_sub_type;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
