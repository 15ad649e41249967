/*
 * Describes share content with event, id, title, content, picUrl, url and musicUrl as Strings, and
 * type as an int.
 */
package com.quarefen.app.model.share;

import com.quarefen.app.model.BaseEntity;

public class ShareContent extends BaseEntity {
    private String event;
    /**
     * Primitive int, so an unset type reads 0 and cannot be told from an explicit 0. ShareBean
     * keeps its own type as a String.
     */
    private int type;
    private String picUrl;
    private String url;
    private String title;
    private String content;
    /**
     * Stored as given and null when unset. Like picUrl and url, it is not checked here.
     */
    private String musicUrl;
    private String id;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
