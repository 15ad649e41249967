package com.quarefen.app.model.user;

public class RedbagHomeBean {
    private RedbagDataBean data;
    private int status_code;

    public RedbagDataBean getData() {
        return data;
    }

    public void setData(RedbagDataBean data) {
        this.data = data;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }
}
