/*
 * Describes one live broadcast with a cover, an id, a title, an int state, a start_at long, and
 * the UserInfoBean of its user. Unlike IndexLivesListbean, it has no jump fields.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

public class NewLiveBroadcastListBean extends BaseEntity {

    private String cover;
    private int id;
    /**
     * start_at is a long and reads 0 until set, so a start of 0 cannot be told apart from an unset
     * one.
     */
    private long start_at;
    private int state;
    private String title;
    private UserInfoBean user;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStart_at() {
        return start_at;
    }

    public void setStart_at(long start_at) {
        this.start_at = start_at;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
