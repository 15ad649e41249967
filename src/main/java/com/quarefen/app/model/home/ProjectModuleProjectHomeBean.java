/*
 * Wraps a status code and a ProjectModuleProjectBean payload. The entries are reached with
 * getData().getList(), which needs both levels to be non-null.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectModuleProjectHomeBean extends BaseEntity {

    private int status_code;
    private ProjectModuleProjectBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ProjectModuleProjectBean getData() {
        return data;
    }

    public void setData(ProjectModuleProjectBean data) {
        this.data = data;
    }
}
