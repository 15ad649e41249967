/*
 * Pairs a title with a url string; both stay null until their setters run.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectCustomTag extends BaseEntity {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
