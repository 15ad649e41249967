/*
 * Wraps a status code and a ZhuanTiModuleProjectBean payload without a message field; callers
 * reaching getData().getList() must handle a null data first, since data starts as null.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ZhuanTiModuleProjectHomeBean extends BaseEntity {

    private int status_code;
    private ZhuanTiModuleProjectBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ZhuanTiModuleProjectBean getData() {
        return data;
    }

    public void setData(ZhuanTiModuleProjectBean data) {
        this.data = data;
    }
}
