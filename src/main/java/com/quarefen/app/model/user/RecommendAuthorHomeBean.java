/*
 * Wraps one RecommendAuthorBean payload with an int status code and a message string; all three
 * are plain fields that stay 0 or null until their setters run.
 */
package com.quarefen.app.model.user;

public class RecommendAuthorHomeBean {
    private int status_code;
    private RecommendAuthorBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public RecommendAuthorBean getData() {
        return data;
    }

    public void setData(RecommendAuthorBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
