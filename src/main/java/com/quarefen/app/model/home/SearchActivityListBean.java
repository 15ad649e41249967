/*
 * Three string fields for one activity entry: a poster image reference, a title and a URL key,
 * each stored and returned unchanged.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SearchActivityListBean extends BaseEntity {

    private String poster_img;
    private String title;
    /**
     * Held as a plain string, and nothing here builds a full URL from it.
     */
    private String url_key;

    public String getPoster_img() {
        return poster_img;
    }

    public void setPoster_img(String poster_img) {
        this.poster_img = poster_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl_key() {
        return url_key;
    }

    public void setUrl_key(String url_key) {
        this.url_key = url_key;
    }
}
