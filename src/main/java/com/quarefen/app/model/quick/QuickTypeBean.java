/*
 * Pairs a long value v with a list of QuickListBean items, each stored and returned exactly as
 * given.
 */
package com.quarefen.app.model.quick;

import java.util.List;

public class QuickTypeBean {
    private long v;
    private List<QuickListBean> list;

    public long getV() {
        return v;
    }

    public void setV(long v) {
        this.v = v;
    }

    public List<QuickListBean> getList() {
        return list;
    }

    public void setList(List<QuickListBean> list) {
        this.list = list;
    }
}
