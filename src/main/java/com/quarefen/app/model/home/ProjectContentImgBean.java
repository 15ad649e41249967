/*
 * Pairs a cover string with an isExpand flag that defaults to false. The accessors are isExpand()
 * and setExpand(), so JavaBeans-style tools see a property named expand, not isExpand.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectContentImgBean extends BaseEntity {
    private String cover;
    private boolean isExpand;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
