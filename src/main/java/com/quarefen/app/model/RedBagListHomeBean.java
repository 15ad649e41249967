/*
 * Wraps a list of RedBagListBean records, held directly as data, with an int status_code and a
 * message.
 */
package com.quarefen.app.model;

import java.util.List;

public class RedBagListHomeBean extends BaseEntity {
    private int status_code;
    private String message;
    /**
     * Typed as List, not ArrayList; getData returns the stored list itself, and it is null until
     * set.
     */
    private List<RedBagListBean> data;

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

    public List<RedBagListBean> getData() {
        return data;
    }

    public void setData(List<RedBagListBean> data) {
        this.data = data;
    }
}
