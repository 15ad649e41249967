/*
 * Holds one entry of a user's activity feed: when it happened, two int type codes, the item it
 * refers to, the acting user, a list of ext entries and a list of SquareBigShotListBean. All
 * reference fields start null and change only through their setters.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.home.SquareBigShotListBean;
import com.quarefen.app.model.user.UserInfoBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的动态页面的数据
 */

public class ColumnDynamicListBean implements Serializable {
    /**
     * created_at : 1586247952
     * ext : [{"cover_url":"","id":1},{"cover_url":"","id":2},{"cover_url":"","id":5}]
     * object_type : 1
     * action_type : 2
     * item : {"id":19}
     */

    private long created_at;
    /**
     * Type codes kept as raw ints (1 and 2 in the sample); this class does not interpret them.
     */
    private int object_type;
    private int action_type;
    /**
     * The sample item carries only an id.
     */
    private ColumnDynamicItemBean item;
    private UserInfoBean user;
    /**
     * Sample entries carry only cover_url and id; the list is null, not empty, while never set.
     */
    private ArrayList<ColumnDynamicCommentBean> ext;
    private ArrayList<SquareBigShotListBean> big_shot;

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public ArrayList<ColumnDynamicCommentBean> getExt() {
        return ext;
    }

    public void setExt(ArrayList<ColumnDynamicCommentBean> ext) {
        this.ext = ext;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public ColumnDynamicItemBean getItem() {
        return item;
    }

    public void setItem(ColumnDynamicItemBean item) {
        this.item = item;
    }

    public ArrayList<SquareBigShotListBean> getBig_shot() {
        return big_shot;
    }

    public void setBig_shot(ArrayList<SquareBigShotListBean> big_shot) {
        this.big_shot = big_shot;
    }
}
