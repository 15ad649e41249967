/*
 * Holds an int id, a title and a UserInfoBean from the user model package, each stored as given.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

public class TalkListBean extends BaseEntity {

    private int id;
    private String title;
    /**
     * Null until setUser runs, so read it only after a null check.
     */
    private UserInfoBean user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
