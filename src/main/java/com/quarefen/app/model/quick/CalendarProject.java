/*
 * Holds a nickname, an avatar string and an integer show_id for one calendar project, with plain
 * accessors.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

public class CalendarProject extends BaseEntity {
    private String nickname;
    private String avatar;
    /**
     * Primitive int, so it reads 0 until setShow_id is called, and null cannot be stored.
     */
    private int show_id;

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

    public int getShow_id() {
        return show_id;
    }

    public void setShow_id(int show_id) {
        this.show_id = show_id;
    }
}
