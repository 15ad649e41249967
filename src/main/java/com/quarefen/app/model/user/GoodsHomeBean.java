/*
 * Response envelope whose data is a nested DataBean holding an ArrayList of GoodsListBean, reached
 * through getData().getList().
 */
package com.quarefen.app.model.user;

import java.util.ArrayList;

public class GoodsHomeBean {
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
     * Declared with ArrayList, so setList only accepts that concrete type.
     * ExchangeGiftHomeBean.DataBean takes any List of the same element type.
     */
    public static class DataBean {
        private ArrayList<GoodsListBean> list;

        public ArrayList<GoodsListBean> getList() {
            return list;
        }

        public void setList(ArrayList<GoodsListBean> list) {
            this.list = list;
        }
    }
}
