/*
 * Wraps a boolean data result with an int status_code and a message string.
 */
package com.quarefen.app.model;

public class SendPostCommentResultBean extends BaseEntity {
    private int status_code;
    /**
     * A primitive boolean, so it reads false until setData(true) and, unlike object payloads, can
     * never be null.
     */
    private boolean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
