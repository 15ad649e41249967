/*
 * Holds a share request with id, event, type, title, description, imgUrl and link, all as Strings.
 * Compared with PostShareBean it adds id, event and type, and it names the text field description
 * rather than desc. Converting between the two means copying field by field.
 */
package com.quarefen.app.model.share;

import com.quarefen.app.model.BaseEntity;

public class ShareBean extends BaseEntity {
    private String id;
    private String event;
    private String title;
    private String description;
    private String imgUrl;
    private String link;
    /**
     * type is a String here, while ShareContent keeps its type as an int, so moving the value
     * across needs a conversion.
     */
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
