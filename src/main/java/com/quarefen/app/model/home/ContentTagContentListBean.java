/*
 * Wraps one ProjectContentTagBean.ItemBean, the element type of the list that
 * ContentTagContentHomeBean.DataBean carries; item stays null until setItem is called.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ContentTagContentListBean extends BaseEntity {

    private ProjectContentTagBean.ItemBean item;

    public ProjectContentTagBean.ItemBean getItem() {
        return item;
    }

    public void setItem(ProjectContentTagBean.ItemBean item) {
        this.item = item;
    }
}
