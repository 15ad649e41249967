/*
 * Wraps a status code and a ZhuanTiModuleTimeBean payload with no message field, the same shape as
 * the list and project module wrappers in this package.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ZhuanTiModuleTimeHomeBean extends BaseEntity {

    private int status_code;
    private ZhuanTiModuleTimeBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ZhuanTiModuleTimeBean getData() {
        return data;
    }

    public void setData(ZhuanTiModuleTimeBean data) {
        this.data = data;
    }
}
