/*
 * Holds a tab's icon_url and name as two Strings, both null until their setters run, with no other
 * behaviour.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class HomeTabBean extends BaseEntity {

    private String icon_url;
    private String name;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
