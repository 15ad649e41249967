/*
 * Holds a tag's detail values: an image string, a description, a numeric id, a name and a share
 * url. Each has a plain getter and setter with no checks or conversion.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class NewTagDetailBean extends BaseEntity {

    private String app_image;
    private String description;
    /**
     * Starts at 0 until setId is called, so an unset id can't be told apart from a real id of 0.
     */
    private int id;
    private String name;
    private String share_url;

    public String getApp_image() {
        return app_image;
    }

    public void setApp_image(String app_image) {
        this.app_image = app_image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
