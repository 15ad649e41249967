/*
 * One tag with a string id, a name and a list of ProjectContentTagBean contents.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchTagDetailBean extends BaseEntity {

    private List<ProjectContentTagBean> contents;
    /**
     * A String, unlike the int ids in the other search beans, so compare it with equals rather
     * than ==.
     */
    private String id;
    private String name;

    public List<ProjectContentTagBean> getContents() {
        return contents;
    }

    public void setContents(List<ProjectContentTagBean> contents) {
        this.contents = contents;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
