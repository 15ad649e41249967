/*
 * One topic item: id, title, author name string, jump URL and a publication time.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SearchTopicItemBean extends BaseEntity {

    /**
     * A plain string, not a nested object, so no author id is available from this bean.
     */
    private String author;
    private int id;
    private String jump_url;
    /**
     * Raw long with no unit, 0 until set.
     */
    private long published_at;
    private String title;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
