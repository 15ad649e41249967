/*
 * Holds one cover image string and a boolean isExpand flag, which starts false and is exposed as
 * isExpand and setExpand rather than getIsExpand.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ZhuanTiContentImgBean extends BaseEntity {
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
