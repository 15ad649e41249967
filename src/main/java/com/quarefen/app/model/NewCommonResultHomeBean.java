/*
 * Wraps a NewCommonResultBean payload with an int status_code and a message string, all three
 * independent fields.
 */
package com.quarefen.app.model;

public class NewCommonResultHomeBean extends BaseEntity {
    /**
     * Defaults to 0, and message and data default to null, until their setters run.
     */
    private int status_code;
    private String message;
    private NewCommonResultBean data;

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

    public NewCommonResultBean getData() {
        return data;
    }

    public void setData(NewCommonResultBean data) {
        this.data = data;
    }
}
