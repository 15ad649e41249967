/*
 * Holds one feedback entry: content and reply strings, an int type, an int is_read and an int
 * date.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class FeedListBean extends BaseEntity {
    /**
     * Stored as an int, so it cannot exceed 2,147,483,647. Its unit is not fixed here.
     */
    private int date;
    private String content;
    private int type;
    private String reply;
    /**
     * An int rather than a boolean, so checks compare numbers. It reads 0 until set.
     */
    private int is_read;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
