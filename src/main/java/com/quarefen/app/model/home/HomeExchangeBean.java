/*
 * Pairs a status code and message with a DataBean whose own field is also named data. The
 * HomeExchangeItemBean list is therefore reached as getData().getData(). Each level reads null
 * until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HomeExchangeBean extends BaseEntity {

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

    public static class DataBean implements Serializable {

        /**
         * Shares the name data with the outer field: the outer one holds this DataBean, and this
         * one holds the list.
         */
        private List<HomeExchangeItemBean> data;

        public List<HomeExchangeItemBean> getData() {
            return data;
        }

        public void setData(List<HomeExchangeItemBean> data) {
            this.data = data;
        }
    }
}
