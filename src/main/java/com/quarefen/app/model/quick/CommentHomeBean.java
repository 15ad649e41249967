/*
 * Wraps a CommentDataBean with an integer status code; neither accessor checks its value, and data
 * stays null until setData is called.
 */
package com.quarefen.app.model.quick;

public class CommentHomeBean {
    private int status_code;
    private CommentDataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public CommentDataBean getData() {
        return data;
    }

    public void setData(CommentDataBean data) {
        this.data = data;
    }
}
