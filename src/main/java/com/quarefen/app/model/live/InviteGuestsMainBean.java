/*
 * Wraps a status code and a List of InviteGuestsBean without a message field; the list is handed
 * back as stored, not copied.
 */
package com.quarefen.app.model.live;

import java.util.List;

public class InviteGuestsMainBean {
    private int status_code;
    private List<InviteGuestsBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<InviteGuestsBean> getData() {
        return data;
    }

    public void setData(List<InviteGuestsBean> data) {
        this.data = data;
    }
}
