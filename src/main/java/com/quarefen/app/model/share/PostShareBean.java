/*
 * Carries the four parts of a share payload: title, desc, imgUrl and link. Each is a plain String
 * with no checks on format or null.
 */
package com.quarefen.app.model.share;

import com.quarefen.app.model.BaseEntity;

public class PostShareBean extends BaseEntity {
    private String title;
    private String desc;
    /**
     * The image and link values are stored exactly as given, and nothing here checks that they are
     * well-formed URLs.
     */
    private String imgUrl;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
