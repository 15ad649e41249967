/*
 * Holds only a list of ProjectContentQuickBean, with no count beside it; the list is stored and
 * returned by reference.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ProjectQuickContentBean extends BaseEntity {

    private List<ProjectContentQuickBean> list;

    public List<ProjectContentQuickBean> getList() {
        return list;
    }

    public void setList(List<ProjectContentQuickBean> list) {
        this.list = list;
    }
}
