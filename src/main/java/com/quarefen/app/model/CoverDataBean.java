/*
 * Holds one cover entry: an id, a name, content, and cover and thumbnail strings, filled through
 * setters. Unset strings stay null and the id stays 0.
 */
package com.quarefen.app.model;

public class CoverDataBean extends BaseEntity {
    private String content;
    private String name;
    private int id;
    private String cover;
    private String thumbnail;

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
