/*
 * Adds an int user_id and an introduction string to BaseEntity. user_id reads 0 and introduction
 * reads null until set, and the setters do no validation.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class PushGuestBean extends BaseEntity {
    private int user_id;
    private String introduction;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
