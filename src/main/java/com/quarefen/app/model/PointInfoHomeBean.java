/*
 * Wraps a PointInfoBean payload with an int status_code; unlike several other wrappers in this
 * package, it has no message field.
 */
package com.quarefen.app.model;

public class PointInfoHomeBean extends BaseEntity {
    private int status_code;
    private PointInfoBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public PointInfoBean getData() {
        return data;
    }

    public void setData(PointInfoBean data) {
        this.data = data;
    }
}
