/*
 * Pairs an int status code with a list of InviteRecordBean items; the list is stored by reference,
 * so a caller's later edits show through getData.
 */
package com.quarefen.app.model.user;

import java.util.List;

public class InviteRecordHomeBean {
    private int status_code;
    private List<InviteRecordBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<InviteRecordBean> getData() {
        return data;
    }

    public void setData(List<InviteRecordBean> data) {
        this.data = data;
    }
}
