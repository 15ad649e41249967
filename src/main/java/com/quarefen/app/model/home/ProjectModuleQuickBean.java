/*
 * Holds a count and a list of ProjectContentQuickBean, stored separately. An empty list can come
 * with any count, because nothing here compares them.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ProjectModuleQuickBean extends BaseEntity {

    private int count;
    private List<ProjectContentQuickBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ProjectContentQuickBean> getList() {
        return list;
    }

    public void setList(List<ProjectContentQuickBean> list) {
        this.list = list;
    }
}
