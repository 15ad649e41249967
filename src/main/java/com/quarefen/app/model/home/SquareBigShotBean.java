/*
 * Pairs a list of SquareBigShotListBean entries with an int position. The list is kept as the
 * caller's own ArrayList reference, so changes made through either side are shared.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class SquareBigShotBean extends BaseEntity {

    private ArrayList<SquareBigShotListBean> list;
    private int position;

    public ArrayList<SquareBigShotListBean> getList() {
        return list;
    }

    public void setList(ArrayList<SquareBigShotListBean> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
