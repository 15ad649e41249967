/*
 * Holds a count and a list of ProjectContentListBean. The count is a separate field, so nothing
 * here keeps it equal to the list's size.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ProjectModuleListBean extends BaseEntity {

    private int count;
    private List<ProjectContentListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ProjectContentListBean> getList() {
        return list;
    }

    public void setList(List<ProjectContentListBean> list) {
        this.list = list;
    }
}
