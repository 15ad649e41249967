/*
 * Wraps a QuarefenUserHomeBean payload with an int status code, both reached only through the
 * getter and setter pairs below.
 */
package com.quarefen.app.model.user;

public class LoginHomeBean {
    private int status_code;
    private QuarefenUserHomeBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public QuarefenUserHomeBean getData() {
        return data;
    }

    public void setData(QuarefenUserHomeBean data) {
        this.data = data;
    }
}
