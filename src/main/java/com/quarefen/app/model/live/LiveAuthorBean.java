/*
 * Holds one user's id, nickname, avatar, description, position, a follow flag and an ExtBean from
 * the user model package. Every accessor reads or writes a single field directly, so the object
 * has no behaviour beyond storage.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.ExtBean;

public class LiveAuthorBean extends BaseEntity {
    private String nickname;
    private String avatar;
    private String description;
    private int id;
    /**
     * The getter becomes isIs_follow; the flag starts false, so an unset value is
     * indistinguishable from an explicit false.
     */
    private boolean is_follow;
    /**
     * Stored by reference and null until setExt runs, so callers must check it before reading
     * nested values.
     */
    private ExtBean ext;
    private String position;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
