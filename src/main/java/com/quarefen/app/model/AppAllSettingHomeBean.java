/*
 * Response holder that pairs a numeric status code with one AppAllSettingDataBean payload. An
 * unset status code reads as 0 and an unset payload reads as null.
 */
package com.quarefen.app.model;

public class AppAllSettingHomeBean extends BaseEntity {
    private int status_code;
    private AppAllSettingDataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public AppAllSettingDataBean getData() {
        return data;
    }

    public void setData(AppAllSettingDataBean data) {
        this.data = data;
    }
}
