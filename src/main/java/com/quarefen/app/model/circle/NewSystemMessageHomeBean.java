/*
 * Response wrapper with an int status_code, a message string and a NewSystemMessageHomeDataBean
 * under data. When unset, status_code reads 0 and the two references read null.
 */
package com.quarefen.app.model.circle;

public class NewSystemMessageHomeBean {
    private int status_code;
    private String message;
    private NewSystemMessageHomeDataBean data;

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

    public NewSystemMessageHomeDataBean getData() {
        return data;
    }

    public void setData(NewSystemMessageHomeDataBean data) {
        this.data = data;
    }
}
