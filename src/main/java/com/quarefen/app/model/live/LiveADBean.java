/*
 * Holds an image string, a url string and an int index, all stored as given; index is not checked
 * against any list size, so it can be negative or out of range.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class LiveADBean extends BaseEntity {
    private String image;
    private String url;
    private int index;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
