/*
 * Holds one medal as an image link and a name, both strings. NewColumnDetailBean keeps a list of
 * these in medals.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

public class MedalBean extends BaseEntity {
    private String img_link;
    private String name;

    public String getImg_link() {
        return img_link;
    }

    public void setImg_link(String img_link) {
        this.img_link = img_link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
