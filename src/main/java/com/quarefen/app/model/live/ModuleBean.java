/*
 * Holds a single title string, null until set, with plain accessors.
 */
package com.quarefen.app.model.live;

public class ModuleBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
