/*
 * Holds one article entry as plain mutable state: a cover, an id, a title, a published_at string,
 * an author object, an attribute string, and a jump type with a jump URL. Each field is read and
 * written through its own getter and setter, with no checks.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class IndexArticleListbean extends BaseEntity {

    private String attribute;
    private AuthorBean author;
    private String cover;
    private int id;
    /**
     * An unset int stays 0 and an unset reference stays null, so a reader cannot tell a missing
     * jump_type from a zero one.
     */
    private int jump_type;
    private String jump_url;
    private String published_at;
    private String title;

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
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
