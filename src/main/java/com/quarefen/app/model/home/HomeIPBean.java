/*
 * Holds one entry of icon, name, int type and URL; HomeIPResultBean lists these. type reads 0 when
 * never set, and nothing here ties a type value to whether url is used.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class HomeIPBean extends BaseEntity {

    private String icon;
    private String name;
    private int type;
    private String url;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
