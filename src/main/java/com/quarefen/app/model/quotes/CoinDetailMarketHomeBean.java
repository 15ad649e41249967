/*
 * Wraps a status code, a message and a DataBean whose own data field holds the list of
 * CoinDetailsMarketBean items. Reaching an item takes getData().getData(), and the outer getData()
 * returns null until set.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class CoinDetailMarketHomeBean extends BaseEntity {
    private int status_code;
    private String message;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * An extra layer whose single field is the list, so the two getData methods return different
     * types.
     */
    public static class DataBean extends BaseEntity {
        private List<CoinDetailsMarketBean> data;

        public List<CoinDetailsMarketBean> getData() {
            return data;
        }

        public void setData(List<CoinDetailsMarketBean> data) {
            this.data = data;
        }
    }
}
