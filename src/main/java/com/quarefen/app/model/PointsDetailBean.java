/*
 * Wraps a PointsDetailDataBean payload with an int status_code and a message string, the same
 * three-field shape as NewCommonResultHomeBean and SendCommentResultBean.
 */
package com.quarefen.app.model;

public class PointsDetailBean extends BaseEntity {
    private int status_code;
    private String message;
    private PointsDetailDataBean data;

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

    public PointsDetailDataBean getData() {
        return data;
    }

    public void setData(PointsDetailDataBean data) {
        this.data = data;
    }
}
