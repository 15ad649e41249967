/*
 * Wraps a list of HotSearchkeyBean with a status_code; unlike the other response wrappers here it
 * has no message field, and status_code reads 0 until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class HotSearchkeyHomeBean extends BaseEntity {

    private int status_code;
    private List<HotSearchkeyBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<HotSearchkeyBean> getData() {
        return data;
    }

    public void setData(List<HotSearchkeyBean> data) {
        this.data = data;
    }
}
