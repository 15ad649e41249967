/*
 * Holds an int status code and one SimpleProjectBean payload as plain mutable fields with no
 * checks, so each getter returns exactly what its setter last stored.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SimpleProjectHomeBean extends BaseEntity {

    private int status_code;
    private SimpleProjectBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public SimpleProjectBean getData() {
        return data;
    }

    public void setData(SimpleProjectBean data) {
        this.data = data;
    }
}
