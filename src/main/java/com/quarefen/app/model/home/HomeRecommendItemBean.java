/*
 * Holds one recommended item as ten mutable fields read and written through plain accessors, with
 * no checks or conversions between them.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class HomeRecommendItemBean extends BaseEntity {

    private String author;
    /**
     * content_type and jump_type are plain ints that default to 0; the bean accepts any value for
     * either.
     */
    private int content_type;
    private String cover;
    private int id;
    /**
     * The field is named is_hot, so its accessors become isIs_hot and setIs_hot.
     */
    private boolean is_hot;
    private int jump_type;
    private String jump_url;
    /**
     * published_at is a long here, while HomeQuickRecommendListBean keeps a field of the same name
     * as a String.
     */
    private long published_at;
    /**
     * short_title and title are independent; setting one doesn't fill the other, and either may be
     * null.
     */
    private String short_title;
    private String title;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_hot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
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

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public String getShort_title() {
        return short_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
