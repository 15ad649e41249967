/*
 * Holds one batch of news items and a next_id, which reads 0 if never set; setList stores the
 * given list itself, and the list is null until then.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

//交易所新闻
public class NewExchangeNewsBean extends BaseEntity {
    private ArrayList<NewListNewsListBean> list;
    private int next_id;

    public int getNext_id() {
        return next_id;
    }

    public void setNext_id(int next_id) {
        this.next_id = next_id;
    }

    public ArrayList<NewListNewsListBean> getList() {
        return list;
    }

    public void setList(ArrayList<NewListNewsListBean> list) {
        this.list = list;
    }
}
