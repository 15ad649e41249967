/*
 * Holds one image's url with its width and height as ints. The fields are public as well as having
 * getters and setters, and both ways read and write the same field.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

public class DynamicPhotoBean extends BaseEntity {
    public String url;
    public int width;
    public int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
