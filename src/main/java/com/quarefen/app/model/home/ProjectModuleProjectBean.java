/*
 * Holds a count beside a list of ProjectContentProjectBean. setCount and setList are independent,
 * so the count can differ from the list size.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ProjectModuleProjectBean extends BaseEntity {

    private int count;
    private List<ProjectContentProjectBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ProjectContentProjectBean> getList() {
        return list;
    }

    public void setList(List<ProjectContentProjectBean> list) {
        this.list = list;
    }
}
