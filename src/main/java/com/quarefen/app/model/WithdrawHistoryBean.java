/*
 * Holds one withdraw history entry as content text, a time kept as an unparsed string and an int
 * status. When nothing sets status it stays 0, the int default, so an unset status and a received
 * 0 look the same.
 */
package com.quarefen.app.model;

public class WithdrawHistoryBean extends BaseEntity {
    private String content;
    private String time;
    private int status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
