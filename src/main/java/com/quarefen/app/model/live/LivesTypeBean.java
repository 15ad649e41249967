/*
 * Holds a result made of LivesTypeListBean entries together with a count, an is_follow flag and a
 * next_id value.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class LivesTypeBean extends BaseEntity {
    private ArrayList<LivesTypeListBean> list;
    private int count;
    /**
     * This boolean is exposed as isIs_follow because the bean accessor name is built from the
     * field name is_follow.
     */
    private boolean is_follow;
    private int next_id;

    public ArrayList<LivesTypeListBean> getList() {
        return list;
    }

    public void setList(ArrayList<LivesTypeListBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getNext_id() {
        return next_id;
    }

    public void setNext_id(int next_id) {
        this.next_id = next_id;
    }
}
