/*
 * Holds a count and a list of ProjectContentTimeBean. The list is stored and returned by
 * reference, and its size is not tied to the count.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ProjectModuleTimeBean extends BaseEntity {

    private int count;
    private List<ProjectContentTimeBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ProjectContentTimeBean> getList() {
        return list;
    }

    public void setList(List<ProjectContentTimeBean> list) {
        this.list = list;
    }
}
