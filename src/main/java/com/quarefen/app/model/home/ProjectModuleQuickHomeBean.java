/*
 * Wraps a status code with a ProjectModuleQuickBean payload. The status reads 0 and the payload
 * reads null until their setters run.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectModuleQuickHomeBean extends BaseEntity {

    private int status_code;
    private ProjectModuleQuickBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ProjectModuleQuickBean getData() {
        return data;
    }

    public void setData(ProjectModuleQuickBean data) {
        this.data = data;
    }
}
