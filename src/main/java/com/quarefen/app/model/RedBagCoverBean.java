/*
 * Describes one cover option with an int id, a name, and three further strings: cover, thumbnail
 * and cover_url.
 */
package com.quarefen.app.model;

public class RedBagCoverBean extends BaseEntity {
    /**
     * Defaults to 0 until set, so an unfilled bean reads as id 0.
     */
    private int id;
    private String name;
    /**
     * cover and cover_url are separate fields, and setting one does not touch the other.
     */
    private String cover;
    private String thumbnail;
    private String cover_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }
}
