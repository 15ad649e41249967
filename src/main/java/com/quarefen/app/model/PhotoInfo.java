/*
 * Holds a photo's url, thumbnail, width and height in public fields. Only url has a getter, so the
 * other three are read from the fields directly.
 */
package com.quarefen.app.model;

public class PhotoInfo extends BaseEntity {
    public String url;
    public int width;
    public int height;
    public String thumbnail;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
