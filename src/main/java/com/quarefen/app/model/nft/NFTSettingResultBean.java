/*
 * Holds a single ArrayList of NFTDisplayPlatformBean entries. The getter and setter pass the same
 * list reference in and out without copying, and the list is null until it is set.
 */
package com.quarefen.app.model.nft;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class NFTSettingResultBean extends BaseEntity {

    private ArrayList<NFTDisplayPlatformBean> display_platform;

    public ArrayList<NFTDisplayPlatformBean> getDisplay_platform() {
        return display_platform;
    }

    public void setDisplay_platform(ArrayList<NFTDisplayPlatformBean> display_platform) {
        this.display_platform = display_platform;
    }
}
