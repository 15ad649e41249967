/*
 * Pairs an int index with a list of AuthorBean entries. Nothing here checks that index falls
 * inside the list, and the list stays null until setList runs.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

/**
 * 专栏
 */
public class ColumnHomeBean extends BaseEntity {

    private int index;
    private ArrayList<AuthorBean> list;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ArrayList<AuthorBean> getList() {
        return list;
    }

    public void setList(ArrayList<AuthorBean> list) {
        this.list = list;
    }

}
