/*
 * Pairs a list of LivesTypeHotBroadcasterListBean items with an int type; the constructor keeps
 * the caller's list object itself, not a copy.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;

import java.util.ArrayList;

public class FansShareLivesTopEvent {

    public ArrayList<LivesTypeHotBroadcasterListBean> data;
    public int type;

    public FansShareLivesTopEvent(ArrayList<LivesTypeHotBroadcasterListBean> data,  int type) {
        this.data = data;
        this.type = type;
    }
}
