/*
 * Holds one slug string for a page jump, which is null until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class JumpAppPageParamsBean extends BaseEntity {

    private String slug;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
