/*
 * Holds one list item made of an id, a title and two int codes, css_style and type, each stored
 * and returned unchanged through its accessors.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class AirticleLinkZhuantiBean extends BaseEntity {

    /**
     * css_style and type default to 0 when unset, and no range is enforced on either.
     */
    private int css_style;
    private int id;
    private String title;
    private int type;

    public int getCss_style() {
        return css_style;
    }

    public void setCss_style(int css_style) {
        this.css_style = css_style;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
