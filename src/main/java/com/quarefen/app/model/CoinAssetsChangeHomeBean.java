/*
 * Response holder with a status code, a list of CoinAssetsChangeListBean entries and a message.
 */
package com.quarefen.app.model;

import java.util.List;

public class CoinAssetsChangeHomeBean extends BaseEntity {
    private int status_code;
    /**
     * Stays null until it is set, so iterating over it without a check would throw.
     */
    private List<CoinAssetsChangeListBean> data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<CoinAssetsChangeListBean> getData() {
        return data;
    }

    public void setData(List<CoinAssetsChangeListBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
