/*
 * Describes one picture set: its atlas images as CoverImgBean items, cover image strings, the
 * author name, the current url, an id, a publish time, a summary and a title. Both list fields are
 * stored by reference in their setters and returned as they are by their getters.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class PicDetailBean extends BaseEntity {

    /**
     * A null list and an empty list are both possible and are different states; nothing here
     * replaces null with an empty list.
     */
    private List<CoverImgBean> atlas_img;
    private String author_name;
    private List<String> cover_img;
    private String current_url;
    private int id;
    /**
     * A long time value that reads 0 when never set.
     */
    private long published_at;
    private String summary;
    private String title;

    public List<CoverImgBean> getAtlas_img() {
        return atlas_img;
    }

    public void setAtlas_img(List<CoverImgBean> atlas_img) {
        this.atlas_img = atlas_img;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public List<String> getCover_img() {
        return cover_img;
    }

    public void setCover_img(List<String> cover_img) {
        this.cover_img = cover_img;
    }

    public String getCurrent_url() {
        return current_url;
    }

    public void setCurrent_url(String current_url) {
        this.current_url = current_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
