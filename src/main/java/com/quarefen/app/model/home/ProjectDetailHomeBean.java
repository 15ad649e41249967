/*
 * Wraps a response made of an int status code, a message and a ProjectDetailBean payload. A
 * project's detail is read through getData(), which is null until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectDetailHomeBean extends BaseEntity {

    private int status_code;
    private String message;
    private ProjectDetailBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ProjectDetailBean getData() {
        return data;
    }

    public void setData(ProjectDetailBean data) {
        this.data = data;
    }
}
