package com.quarefen.app.model.user;

public class WxLoginHomeBean {
    private int status_code;
    private WxLoginBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public WxLoginBean getData() {
        return data;
    }

    public void setData(WxLoginBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
