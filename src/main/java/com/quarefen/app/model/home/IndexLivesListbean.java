/*
 * Describes one live entry: a cover, an id, a title, a start_time string, an int state, a jump
 * type with URL, and the UserInfoBean of its user. All are kept in mutable fields with no
 * validation.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

public class IndexLivesListbean extends BaseEntity {

    private String cover;
    private int id;
    private int jump_type;
    private String jump_url;
    /**
     * start_time is kept as text here, while NewLiveBroadcastListBean keeps its start as a long,
     * so the two types need conversion before their times can be compared.
     */
    private String start_time;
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

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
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
        // Returns null when no user was set.
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
