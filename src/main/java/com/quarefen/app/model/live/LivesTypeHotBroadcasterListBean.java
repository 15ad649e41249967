/*
 * Describes one list entry on top of BaseEntity: an int id, avatar and nickname strings, an int
 * hot_num, a follow flag and an ExtBean. Every accessor is a plain read or write, and ext stays
 * null until set.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.ExtBean;

public class LivesTypeHotBroadcasterListBean extends BaseEntity {
    /**
     * Under JavaBeans naming this boolean property is is_follow, so its getter is isIs_follow.
     * Being a primitive, it reads false until set and can never be null.
     */
    private boolean is_follow;
    private int id;
    private String avatar;
    private String nickname;
    private int hot_num;
    private ExtBean ext;

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getHot_num() {
        return hot_num;
    }

    public void setHot_num(int hot_num) {
        this.hot_num = hot_num;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }
}
