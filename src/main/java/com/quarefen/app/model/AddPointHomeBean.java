/*
 * Response holder that pairs a numeric status code with one AddPointDataBean payload, through
 * plain accessors.
 */
package com.quarefen.app.model;

public class AddPointHomeBean extends BaseEntity {
    /**
     * An unset int stays 0, the same value BaseBean.isSuccess treats as success.
     */
    private int status_code;
    private AddPointDataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public AddPointDataBean getData() {
        return data;
    }

    public void setData(AddPointDataBean data) {
        this.data = data;
    }
}
