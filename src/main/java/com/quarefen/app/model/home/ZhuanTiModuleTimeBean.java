/*
 * Groups ZhuanTiContentTimeBean entries with a separate int count; the count is stored as given
 * and is not derived from the list, which stays null until setList runs.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ZhuanTiModuleTimeBean extends BaseEntity {

    private int count;
    private List<ZhuanTiContentTimeBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ZhuanTiContentTimeBean> getList() {
        return list;
    }

    public void setList(List<ZhuanTiContentTimeBean> list) {
        this.list = list;
    }
}
