/*
 * Holds one message as an int type, a content string, an int status and a long datetime, with no
 * logic beyond storing and returning them.
 */
package com.quarefen.app.model.user;

public class MessageBean {
    private int type;
    private String content;
    private int status;
    /**
     * Stored as a long, so values past the int range fit without truncation.
     */
    private long datetime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }
}
