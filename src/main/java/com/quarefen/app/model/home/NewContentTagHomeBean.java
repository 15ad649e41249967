/*
 * Carries a status code and one NewContentTagBean payload, with no message field; getData returns
 * null until setData is called.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class NewContentTagHomeBean extends BaseEntity {

    private int status_code;
    private NewContentTagBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public NewContentTagBean getData() {
        return data;
    }

    public void setData(NewContentTagBean data) {
        this.data = data;
    }
}
