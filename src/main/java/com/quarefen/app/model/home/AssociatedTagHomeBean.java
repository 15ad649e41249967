/*
 * Wraps one ProjectTagContentBean as data alongside an int status_code; data stays null and
 * status_code 0 until their setters run.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class AssociatedTagHomeBean extends BaseEntity {

    private int status_code;
    private ProjectTagContentBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ProjectTagContentBean getData() {
        return data;
    }

    public void setData(ProjectTagContentBean data) {
        this.data = data;
    }
}
