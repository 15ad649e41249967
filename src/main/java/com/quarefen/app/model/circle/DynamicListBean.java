/*
 * Holds one posted dynamic: its author as a UserInfoBean, the content text, DynamicPhotoBean
 * covers, an id, zan_count, is_zan and published_at. Getters and setters pass values through
 * unchanged.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

import java.util.ArrayList;

public class DynamicListBean extends BaseEntity {
    /**
     * published_at is a long, so it can hold values past 2147483647, the int maximum.
     */
    private long published_at;
    private UserInfoBean user;
    private ArrayList<DynamicPhotoBean> covers;
    private int id;
    /**
     * is_zan is an int here, while ColumnDynamicItemBean stores it as a boolean. It reads 0 when
     * unset.
     */
    private int is_zan;
    private String content;
    private int zan_count;

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public ArrayList<DynamicPhotoBean> getCovers() {
        return covers;
    }

    public void setCovers(ArrayList<DynamicPhotoBean> covers) {
        this.covers = covers;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getZan_count() {
        return zan_count;
    }

    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
    }
}
