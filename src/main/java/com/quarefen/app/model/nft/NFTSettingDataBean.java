/*
 * Envelope with an int status_code, a message and a single NFTSettingResultBean payload.
 * status_code reads 0 and the other two read null until their setters run.
 */
package com.quarefen.app.model.nft;

import com.quarefen.app.model.BaseEntity;

public class NFTSettingDataBean extends BaseEntity {
    private int status_code;
    private NFTSettingResultBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public NFTSettingResultBean getData() {
        return data;
    }

    public void setData(NFTSettingResultBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
