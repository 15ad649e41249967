/*
 * Wraps a status code and a ProjectModuleTimeBean payload, with no message field. Reaching the
 * list takes getData().getList().
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectModuleTimeHomeBean extends BaseEntity {

    private int status_code;
    private ProjectModuleTimeBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ProjectModuleTimeBean getData() {
        return data;
    }

    public void setData(ProjectModuleTimeBean data) {
        this.data = data;
    }
}
