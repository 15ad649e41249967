/*
 * Pairs an integer status code with a single integer payload, both stored and returned unchanged.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ReadAllHomeBean extends BaseEntity {

    private int status_code;
    /**
     * Defaults to 0 until set, so an unset payload cannot be told apart from a real 0.
     */
    private int data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
