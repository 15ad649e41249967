/*
 * Pairs a version string with a list of TabBean entries.
 */
package com.quarefen.app.model;

import java.util.ArrayList;

public class HomeTabBean extends BaseEntity {
    private String version;
    private ArrayList<TabBean> tabs;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the stored list itself, not a copy, so edits to it change this bean; it is null
     * until setTabs runs.
     */
    public ArrayList<TabBean> getTabs() {
        return tabs;
    }

    public void setTabs(ArrayList<TabBean> tabs) {
        this.tabs = tabs;
    }
}
