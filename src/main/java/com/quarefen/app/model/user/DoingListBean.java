/*
 * Holds a title and a thumbnail String for one list entry, with no checks on either value.
 */
package com.quarefen.app.model.user;

public class DoingListBean {
    private String title;
    private String thumbnail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
