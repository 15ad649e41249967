/*
 * Stores an int count, a list of NewZhuantiListBean and a list of plain strings in coin_list, each
 * returned exactly as last set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class NewZhuantiHomeBean extends BaseEntity {

    /**
     * count is kept apart from list and not derived from it, so list.size() and count can differ;
     * they default to 0 and null.
     */
    private int count;
    private ArrayList<NewZhuantiListBean> list;
    private ArrayList<String> coin_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<NewZhuantiListBean> getList() {
        return list;
    }

    public void setList(ArrayList<NewZhuantiListBean> list) {
        this.list = list;
    }

    public ArrayList<String> getCoin_list() {
        return coin_list;
    }

    public void setCoin_list(ArrayList<String> coin_list) {
        this.coin_list = coin_list;
    }
}
