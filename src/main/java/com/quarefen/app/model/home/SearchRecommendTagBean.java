/*
 * Holds one tag name string, stored and returned unchanged and null until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SearchRecommendTagBean extends BaseEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
