/*
 * Holds one search string, which is null until setSearch is called, with a plain getter and
 * setter.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class IndustryInfoBean extends BaseEntity {

    private String search;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
