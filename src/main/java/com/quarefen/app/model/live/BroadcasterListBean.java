/*
 * Holds one user's id, nickname, certification name, avatar string, level and two flags. All
 * fields are read and written directly, with booleans defaulting to false and ints to 0 until set.
 */
package com.quarefen.app.model.live;

public class BroadcasterListBean {
    /**
     * isSelect and isIs_follow follow the boolean getter naming, so the getter for is_follow
     * becomes isIs_follow rather than isFollow.
     */
    private boolean select;
    private int user_id;
    private String nickname;
    private String certification_name;
    private String avatar;
    private boolean is_follow;
    /**
     * level is an unchecked int; 0 or negative values pass through unchanged.
     */
    private int level;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCertification_name() {
        return certification_name;
    }

    public void setCertification_name(String certification_name) {
        this.certification_name = certification_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
