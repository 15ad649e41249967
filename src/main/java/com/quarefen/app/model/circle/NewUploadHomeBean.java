/*
 * Response wrapper with an int status_code and one UploadResultBean under data, and no message.
 * UploadHomeBean carries a list of the same bean instead.
 */
package com.quarefen.app.model.circle;

public class NewUploadHomeBean {
    private int status_code;
    private UploadResultBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public UploadResultBean getData() {
        return data;
    }

    public void setData(UploadResultBean data) {
        this.data = data;
    }
}
