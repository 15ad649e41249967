/*
 * Wraps a status code with a ProjectModuleListBean payload. It has no message field, and the
 * payload stays null until setData runs.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectModuleListHomeBean extends BaseEntity {

    private int status_code;
    private ProjectModuleListBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ProjectModuleListBean getData() {
        return data;
    }

    public void setData(ProjectModuleListBean data) {
        this.data = data;
    }
}
