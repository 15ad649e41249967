/*
 * Wraps an InviteDataBean payload together with an int status_code.
 */
package com.quarefen.app.model;

public class InviteDataHomeBean extends BaseEntity {
    /**
     * Defaults to 0 until set, so a bean that was never filled in reads as status 0.
     */
    private int status_code;
    private InviteDataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public InviteDataBean getData() {
        return data;
    }

    public void setData(InviteDataBean data) {
        this.data = data;
    }
}
