/*
 * Wraps a NewHomeItemBean payload with a status code only; unlike IndexHomeBean, it has no message
 * field.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class MainNewHomeBean extends BaseEntity {

    private int status_code;
    private NewHomeItemBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public NewHomeItemBean getData() {
        return data;
    }

    public void setData(NewHomeItemBean data) {
        this.data = data;
    }
}
