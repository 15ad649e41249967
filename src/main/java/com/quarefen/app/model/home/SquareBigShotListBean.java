/*
 * Carries one entry's avatar, content, nickname, user id, certification level and an ExtBean
 * extension as independent fields, with no validation or derived values.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.ExtBean;

public class SquareBigShotListBean extends BaseEntity {

    private String avatar;
    /**
     * An int that reads 0 until set; the class places no range on it, so any int, negative
     * included, is stored as given.
     */
    private int certification_level;
    private String content;
    /**
     * Null until setExt is called, and getExt hands back the same ExtBean reference, so callers
     * must check for null before reading it.
     */
    private ExtBean ext;
    private String nickname;
    private int user_id;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCertification_level() {
        return certification_level;
    }

    public void setCertification_level(int certification_level) {
        this.certification_level = certification_level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
