/*
 * Wraps an integer status code with a list of entries. Both accessors store and return the given
 * references unchanged, with no copying or validation.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class QuarefenHotSearchkeyHomeBean extends BaseEntity {

    private int status_code;
    /**
     * Stays null until setData is called, so readers must check it before iterating.
     */
    private List<QuarefenHotSearchkeyBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<QuarefenHotSearchkeyBean> getData() {
        return data;
    }

    public void setData(List<QuarefenHotSearchkeyBean> data) {
        this.data = data;
    }
}
