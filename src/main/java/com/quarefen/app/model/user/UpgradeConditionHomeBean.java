package com.quarefen.app.model.user;

import java.util.List;

public class UpgradeConditionHomeBean {
    private int status_code;
    private List<UpgradeConditionListBean> data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<UpgradeConditionListBean> getData() {
        return data;
    }

    public void setData(List<UpgradeConditionListBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
