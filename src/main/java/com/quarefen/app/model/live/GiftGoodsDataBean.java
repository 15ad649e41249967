/*
 * Wraps a status code and a List of GiftGoodsBean, with no message field; getData returns the
 * stored list, which is null until setData runs.
 */
package com.quarefen.app.model.live;

import java.util.List;

public class GiftGoodsDataBean {
    private int status_code;
    private List<GiftGoodsBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<GiftGoodsBean> getData() {
        return data;
    }

    public void setData(List<GiftGoodsBean> data) {
        this.data = data;
    }
}
