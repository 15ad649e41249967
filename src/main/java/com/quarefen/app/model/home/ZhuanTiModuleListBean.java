/*
 * Pairs an int count with a list of ZhuanTiContentListBean entries; nothing ties the two together,
 * so count may differ from list.size() and each is read as stored.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ZhuanTiModuleListBean extends BaseEntity {

    private int count;
    private List<ZhuanTiContentListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ZhuanTiContentListBean> getList() {
        return list;
    }

    public void setList(List<ZhuanTiContentListBean> list) {
        this.list = list;
    }
}
