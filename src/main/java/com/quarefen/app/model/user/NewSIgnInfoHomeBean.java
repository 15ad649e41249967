/*
 * Wraps a NewSignInfoBean, imported from the parent model package, together with an int status
 * code; both are read and written through plain accessors.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.NewSignInfoBean;

public class NewSIgnInfoHomeBean {
    private int status_code;
    private NewSignInfoBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public NewSignInfoBean getData() {
        return data;
    }

    public void setData(NewSignInfoBean data) {
        this.data = data;
    }
}
