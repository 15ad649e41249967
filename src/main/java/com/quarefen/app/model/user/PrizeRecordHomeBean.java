/*
 * Envelope of an int status code, a message string and a nested DataBean whose one field is a list
 * of PrizeRecordListBean entries; reading the list goes through getData() first.
 */
package com.quarefen.app.model.user;

import java.util.List;

public class PrizeRecordHomeBean {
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
     * Holds only the list, with no total or count beside it; null until setList runs.
     */
    public static class DataBean {
        private List<PrizeRecordListBean> list;

        public List<PrizeRecordListBean> getList() {
            return list;
        }

        public void setList(List<PrizeRecordListBean> list) {
            this.list = list;
        }
    }
}
