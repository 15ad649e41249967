/*
 * Wraps a CoinDataBean with an integer status code; status_code reads 0 and data reads null until
 * their setters are called.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class CoinHomeBean extends BaseEntity {
    private int status_code;
    private CoinDataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public CoinDataBean getData() {
        return data;
    }

    public void setData(CoinDataBean data) {
        this.data = data;
    }
}
