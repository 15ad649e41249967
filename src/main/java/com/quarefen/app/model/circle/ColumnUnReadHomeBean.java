/*
 * Response wrapper with an int status_code and a ColumnUnReadBean under data. Unlike most wrappers
 * here it has no message field.
 */
package com.quarefen.app.model.circle;

public class ColumnUnReadHomeBean {
    private int status_code;
    private ColumnUnReadBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ColumnUnReadBean getData() {
        return data;
    }

    public void setData(ColumnUnReadBean data) {
        this.data = data;
    }
}
