/*
 * Pairs an int following value with a list of FollowBean entries; neither is computed from the
 * other, so the two can disagree.
 */
package com.quarefen.app.model.user;

import java.util.List;

public class MyFollowBean {
    private int following;
    private List<FollowBean> list;

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public List<FollowBean> getList() {
        return list;
    }

    public void setList(List<FollowBean> list) {
        this.list = list;
    }
}
