package com.quarefen.app.model.user;

public class UserSystemImagesHomeBean {
    private int status_code;
    private UserSystemImagesBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public UserSystemImagesBean getData() {
        return data;
    }

    public void setData(UserSystemImagesBean data) {
        this.data = data;
    }
}
