/*
 * Wraps one MyTaskListBean payload with an int status code; the code stays 0 and the payload null
 * until set.
 */
package com.quarefen.app.model.user;

public class MyTaskHomeBean {
    private int status_code;
    private MyTaskListBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public MyTaskListBean getData() {
        return data;
    }

    public void setData(MyTaskListBean data) {
        this.data = data;
    }
}
