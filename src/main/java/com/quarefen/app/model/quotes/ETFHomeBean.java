/*
 * Puts a status code and message around a DataBean whose list holds ETFListBean entries; callers
 * reach the list through getData().getData().
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ETFHomeBean extends BaseEntity {
    private int status_code;
    private DataBean data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Nested one-field holder. Its list is typed as List, so any List implementation may be set,
     * and it is null until set.
     */
    public static class DataBean extends BaseEntity {
        private List<ETFListBean> data;

        public List<ETFListBean> getData() {
            return data;
        }

        public void setData(List<ETFListBean> data) {
            this.data = data;
        }
    }
}
