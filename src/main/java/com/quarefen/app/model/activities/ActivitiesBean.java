/*
 * Holds one activities entry as three strings, img_small_link, key and link, each with a getter
 * and setter that pass the value through unchanged. Nothing here checks them, so any of them may
 * be null.
 */
package com.quarefen.app.model.activities;

import com.quarefen.app.model.BaseEntity;

public class ActivitiesBean extends BaseEntity {
    private String img_small_link;
    private String key;
    private String link;

    public String getImg_small_link() {
        return img_small_link;
    }

    public void setImg_small_link(String img_small_link) {
        this.img_small_link = img_small_link;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
