/*
 * Response wrapper carrying a QuarefenNewUserBean under data, with an int status_code and a
 * message string. It does not extend BaseEntity. When unset, status_code reads 0 and data and
 * message read null.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.user.QuarefenNewUserBean;

public class ColumnInfoStatusBean {
    private int status_code;
    private QuarefenNewUserBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public QuarefenNewUserBean getData() {
        return data;
    }

    public void setData(QuarefenNewUserBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
