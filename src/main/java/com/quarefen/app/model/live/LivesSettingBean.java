/*
 * Holds the list of live tabs as menus, a single ArrayList of LivesTabBean that is read and
 * replaced through its getter and setter.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class LivesSettingBean extends BaseEntity {

    private ArrayList<LivesTabBean> menus;

    public ArrayList<LivesTabBean> getMenus() {
        return menus;
    }

    public void setMenus(ArrayList<LivesTabBean> menus) {
        this.menus = menus;
    }

}
