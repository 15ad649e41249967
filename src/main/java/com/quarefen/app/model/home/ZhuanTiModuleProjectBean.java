/*
 * Pairs an int count with a list of ZhuanTiContentProjectBean entries; no code keeps count equal
 * to the list's size, and getList returns the stored list itself.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ZhuanTiModuleProjectBean extends BaseEntity {

    private int count;
    private List<ZhuanTiContentProjectBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ZhuanTiContentProjectBean> getList() {
        return list;
    }

    public void setList(List<ZhuanTiContentProjectBean> list) {
        this.list = list;
    }
}
