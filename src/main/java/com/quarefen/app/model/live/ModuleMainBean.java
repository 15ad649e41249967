/*
 * Envelope with an int status_code and a ModuleDataBean payload, and no message field. status_code
 * reads 0 and data reads null until set.
 */
package com.quarefen.app.model.live;

public class ModuleMainBean {
    private int status_code;
    private ModuleDataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ModuleDataBean getData() {
        return data;
    }

    public void setData(ModuleDataBean data) {
        this.data = data;
    }
}
