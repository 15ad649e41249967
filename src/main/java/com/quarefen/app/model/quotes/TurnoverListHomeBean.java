/*
 * Response envelope with an int status_code, a message and a TurnoverBean payload, which in turn
 * holds the TurnoverListBean rows. Reaching the rows takes getData().getData(), and either step
 * can return null.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class TurnoverListHomeBean extends BaseEntity {
    private int status_code;
    private TurnoverBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public TurnoverBean getData() {
        return data;
    }

    public void setData(TurnoverBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
