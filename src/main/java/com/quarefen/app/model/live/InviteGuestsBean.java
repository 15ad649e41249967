/*
 * Holds one user's id, nickname, avatar, introduction text and an int state, each read and written
 * directly.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class InviteGuestsBean extends BaseEntity {
    private String introduction;
    private String nickname;
    private String avatar;
    private int user_id;
    /**
     * state is an unchecked int with no named constants here, so the meaning of each value lives
     * in the code that reads it; unset it is 0.
     */
    private int state;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
