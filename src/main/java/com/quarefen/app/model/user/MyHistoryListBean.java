/*
 * Describes one history entry through eleven fields: int ids and codes, a title, author and url, a
 * long publish time and a list of thumbnail strings. Every field is plain storage with a matching
 * getter and setter.
 */
package com.quarefen.app.model.user;

import java.util.List;

public class MyHistoryListBean {
    private int id;
    private int type;
    /**
     * An int code kept apart from the thumbnail list; nothing in this class ties its value to how
     * many strings the list holds.
     */
    private int thumbnail_type;
    private String title;
    private List<String> thumbnail;
    /**
     * Stored as a long, so values beyond the int range are kept whole.
     */
    private long published_at;
    private String author;
    private int template;
    private int topic_id;
    private String url;
    private int c_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getThumbnail_type() {
        return thumbnail_type;
    }

    public void setThumbnail_type(int thumbnail_type) {
        this.thumbnail_type = thumbnail_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The accessor name keeps the field's underscore, the same pattern used for every other
     * snake_case field here.
     */
    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }
}
