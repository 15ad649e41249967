/*
 * Wraps one NewTaskListBean payload with an int status code, the same shape as MyTaskHomeBean.
 */
package com.quarefen.app.model.user;

public class NewTaskHomeBean {
    private int status_code;
    private NewTaskListBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public NewTaskListBean getData() {
        return data;
    }

    public void setData(NewTaskListBean data) {
        this.data = data;
    }
}
