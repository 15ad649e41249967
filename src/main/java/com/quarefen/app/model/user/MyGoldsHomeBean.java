/*
 * Nests a list of CoinGoldsListBean entries inside a status-code envelope: the outer class holds
 * the code, and its DataBean holds the list plus an int total.
 */
package com.quarefen.app.model.user;

import java.util.List;

public class MyGoldsHomeBean {
    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created without an outer instance; total is its own field
     * and is not the list size.
     */
    public static class DataBean {
        private List<CoinGoldsListBean> list;
        private int total;

        public List<CoinGoldsListBean> getList() {
            return list;
        }

        public void setList(List<CoinGoldsListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
