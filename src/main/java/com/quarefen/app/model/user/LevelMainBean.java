/*
 * Pairs an int status code with one LevelDataBean payload; until the setters run, the code reads 0
 * and the payload null.
 */
package com.quarefen.app.model.user;

public class LevelMainBean {
    private int status_code;
    private LevelDataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public LevelDataBean getData() {
        return data;
    }

    public void setData(LevelDataBean data) {
        this.data = data;
    }
}
