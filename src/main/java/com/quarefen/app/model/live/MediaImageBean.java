/*
 * Adds a single url string to BaseEntity. It stays null until setUrl is called.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class MediaImageBean extends BaseEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
