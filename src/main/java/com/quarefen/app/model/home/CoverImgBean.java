/*
 * Pairs a text description with an image link string. HomeItembean.ExtraBean keeps a list of
 * these, and both fields stay null until their setters run.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class CoverImgBean extends BaseEntity {

    private String desc;
    private String img_link;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg_link() {
        return img_link;
    }

    public void setImg_link(String img_link) {
        this.img_link = img_link;
    }
}
