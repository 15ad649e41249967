/*
 * Holds one quick-recommend item as six mutable fields with plain accessors and no logic.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class HomeQuickRecommendListBean extends BaseEntity {

    private String author;
    /**
     * covers is a single String, not a list.
     */
    private String covers;
    private int jump_type;
    private String jump_url;
    /**
     * published_at is a String here, unlike the long used by HomeRecommendItemBean and Homebean,
     * so it is passed on without any numeric conversion and can't be compared with those values
     * directly.
     */
    private String published_at;
    private String title;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCovers() {
        return covers;
    }

    public void setCovers(String covers) {
        this.covers = covers;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getPublished_at() {
        return published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
