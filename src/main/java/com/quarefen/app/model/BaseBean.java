package com.quarefen.app.model;

/**
 * The common response envelope. T names the type of its data, which no caller reads.
 */
public class BaseBean<T> extends BaseEntity {
    private int status_code;
    private String message;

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

    /**
     * 请求成功：status_code 为 0，与其余调用方的判断相同
     */
    public boolean isSuccess() {
        return status_code == 0;
    }
}
