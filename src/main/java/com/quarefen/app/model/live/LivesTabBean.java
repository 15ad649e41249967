/*
 * Adds an icon string and a title string to BaseEntity. Both start null, and the accessors store
 * and return them unchanged.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class LivesTabBean extends BaseEntity {
    private String icon;
    private String title;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
