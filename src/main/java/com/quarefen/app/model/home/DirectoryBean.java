/*
 * Carries a single cover string, null until setCover is called, with no other state.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class DirectoryBean extends BaseEntity {

    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
