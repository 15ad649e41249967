/*
 * Wraps a response made of an int status code, a message and a PostCommentDataBean payload. The
 * status reads 0 and the other two read null until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class PostCommentHomeBean extends BaseEntity {

    private int status_code;
    private String message;
    private PostCommentDataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public PostCommentDataBean getData() {
        return data;
    }

    public void setData(PostCommentDataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
