/*
 * Holds one response page of live sessions: a count, a follow flag, an optional LiveADBean and an
 * ArrayList of LiveListBean entries, exposed through plain accessors.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class LiveBean extends BaseEntity {
    /**
     * count is stored on its own and is not computed from list.size(), so the two can disagree.
     */
    private int count;
    private boolean is_follow;//是否订阅
    private LiveADBean ad;
    private ArrayList<LiveListBean> list;

    public LiveADBean getAd() {
        return ad;
    }

    public void setAd(LiveADBean ad) {
        this.ad = ad;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<LiveListBean> getList() {
        return list;
    }

    public void setList(ArrayList<LiveListBean> list) {
        this.list = list;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
