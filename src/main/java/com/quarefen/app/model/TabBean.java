/*
 * Describes one tab: selected and unselected icon strings, an int isShow, a type, a name and a
 * url. HomeTabBean holds these in its tabs list.
 */
package com.quarefen.app.model;

public class TabBean extends BaseEntity {
    /**
     * The two icon strings are independent, and nothing here fills one from the other.
     */
    private String selected_icon;
    private String unselect_icon;
    /**
     * An int, not a boolean, so it reads 0 until set and keeps any value the setter gets.
     */
    private int isShow;
    private String type;
    private String name;
    private String url;

    public String getSelected_icon() {
        return selected_icon;
    }

    public void setSelected_icon(String selected_icon) {
        this.selected_icon = selected_icon;
    }

    public String getUnselect_icon() {
        return unselect_icon;
    }

    public void setUnselect_icon(String unselect_icon) {
        this.unselect_icon = unselect_icon;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
