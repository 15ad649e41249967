/*
 * Envelope holding an int status_code, a message string and a single VoteActionBean payload that
 * stays null until setData.
 */
package com.quarefen.app.model.live;

public class VoteActionHomeBean {
    private int status_code;
    private VoteActionBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public VoteActionBean getData() {
        return data;
    }

    public void setData(VoteActionBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
