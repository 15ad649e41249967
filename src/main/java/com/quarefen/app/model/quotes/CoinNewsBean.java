/*
 * Carries one news item's display data: titles, thumbnail settings, author, publication time, link
 * and a list of picture addresses. Every accessor is a direct read or write of one field. No
 * accessor parses the time text or the URLs.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class CoinNewsBean extends BaseEntity {
    /**
     * An int that defaults to 0 when unset, as topic_type does.
     */
    private int thumbnail_type;
    private String short_title;
    private String thumbnail;
    private String published_at;
    private int topic_type;
    private String author;
    /**
     * The getter returns this same list object rather than a copy, so changes made through it are
     * seen by every holder of this bean. It is null until set.
     */
    private List<String> thumbnails_pics;
    private String url;

    public int getThumbnail_type() {
        return thumbnail_type;
    }

    public void setThumbnail_type(int thumbnail_type) {
        this.thumbnail_type = thumbnail_type;
    }

    public String getShort_title() {
        return short_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPublished_at() {
        return published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public List<String> getThumbnails_pics() {
        return thumbnails_pics;
    }

    public void setThumbnails_pics(List<String> thumbnails_pics) {
        this.thumbnails_pics = thumbnails_pics;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
