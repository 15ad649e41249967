/*
 * Holds an integer status code and one NewMessageListItemBean payload, passed in and returned by
 * reference.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class RemindHomeBean extends BaseEntity {

    private int status_code;
    /**
     * Null until setData runs, so callers must check it before reading its members.
     */
    private NewMessageListItemBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public NewMessageListItemBean getData() {
        return data;
    }

    public void setData(NewMessageListItemBean data) {
        this.data = data;
    }
}
