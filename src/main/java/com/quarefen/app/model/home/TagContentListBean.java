/*
 * Pairs an int type with an ItemBean nested in ProjectContentTagBean; the type starts at 0, and
 * nothing here checks it against the item.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class TagContentListBean extends BaseEntity {

    private ProjectContentTagBean.ItemBean item;
    private int type;

    public ProjectContentTagBean.ItemBean getItem() {
        return item;
    }

    public void setItem(ProjectContentTagBean.ItemBean item) {
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
