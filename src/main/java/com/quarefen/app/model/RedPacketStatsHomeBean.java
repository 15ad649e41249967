/*
 * Wraps a RedPacketStatsBean payload with an int status_code and a message string.
 */
package com.quarefen.app.model;

public class RedPacketStatsHomeBean extends BaseEntity {
    private int status_code;
    private String message;
    /**
     * Null until setData runs, independent of status_code, which defaults to 0.
     */
    private RedPacketStatsBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public RedPacketStatsBean getData() {
        return data;
    }

    public void setData(RedPacketStatsBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
