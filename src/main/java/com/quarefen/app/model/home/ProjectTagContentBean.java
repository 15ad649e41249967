/*
 * Holds a count and a list of ProjectContentTagBean entries. The two are set independently, so the
 * count need not equal the list size.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ProjectTagContentBean extends BaseEntity {

    private int count;
    private List<ProjectContentTagBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ProjectContentTagBean> getList() {
        return list;
    }

    public void setList(List<ProjectContentTagBean> list) {
        this.list = list;
    }
}
