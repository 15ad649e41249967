/*
 * Pairs a list of ColumnDynamicListBean items with one SquareBigShotBean, and both references
 * start null and are returned exactly as stored, so either may be absent on its own.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.circle.ColumnDynamicListBean;

import java.io.Serializable;
import java.util.ArrayList;

public class SquareDynamicBean implements Serializable{
    private ArrayList<ColumnDynamicListBean> list;
    private SquareBigShotBean big_shot;

    public ArrayList<ColumnDynamicListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ColumnDynamicListBean> list) {
        this.list = list;
    }

    public SquareBigShotBean getBig_shot() {
        return big_shot;
    }

    public void setBig_shot(SquareBigShotBean big_shot) {
        this.big_shot = big_shot;
    }
}
