/*
 * Groups two lists for a hot-lives view, hosts as LivesTypeHotBroadcasterListBean and lives as
 * LivesTypeListBean, tagged by an int type.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class LivesTypeHotBean extends BaseEntity {
    /**
     * The type is a plain int with no range check, and it reads as 0 when unset.
     */
    private int type;
    private ArrayList<LivesTypeHotBroadcasterListBean> hotBroadcaster; //热门主持人
    private ArrayList<LivesTypeListBean> hotLives;//精彩直播;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<LivesTypeHotBroadcasterListBean> getHotBroadcaster() {
        return hotBroadcaster;
    }

    public void setHotBroadcaster(ArrayList<LivesTypeHotBroadcasterListBean> hotBroadcaster) {
        this.hotBroadcaster = hotBroadcaster;
    }

    public ArrayList<LivesTypeListBean> getHotLives() {
        return hotLives;
    }

    public void setHotLives(ArrayList<LivesTypeListBean> hotLives) {
        this.hotLives = hotLives;
    }
}
