/*
 * Pairs an int status code with one DiscoverDetailBean payload. status_code reads 0 and data reads
 * null until set, so an unset code cannot be told from a real 0.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class DiscoverDetailHomeBean extends BaseEntity {

    private int status_code;
    private DiscoverDetailBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DiscoverDetailBean getData() {
        return data;
    }

    public void setData(DiscoverDetailBean data) {
        this.data = data;
    }
}
