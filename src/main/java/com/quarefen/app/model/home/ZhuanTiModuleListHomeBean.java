/*
 * Wraps a status code and one ZhuanTiModuleListBean payload, with no message field; if data was
 * never set, getData returns null and status_code reads as 0.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ZhuanTiModuleListHomeBean extends BaseEntity {

    private int status_code;
    private ZhuanTiModuleListBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ZhuanTiModuleListBean getData() {
        return data;
    }

    public void setData(ZhuanTiModuleListBean data) {
        this.data = data;
    }
}
