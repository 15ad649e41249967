/*
 * Holds one follow entry: an id, a user_id, an is_follow int and an ExtBean ext. It also has
 * avatar, nickname and certification fields that use the same names as AuthorInfoBean.
 */
package com.quarefen.app.model.user;

public class FollowBean {
    /**
     * id and user_id are separate values, and the class keeps no link between them. The caller
     * must pick the one it needs.
     */
    private int id;
    /**
     * An int, not a boolean, so callers compare it as a number. It reads 0 until set.
     */
    private int is_follow;
    /**
     * ExtBean is a separate type, kept by reference and null until setExt runs.
     */
    private ExtBean ext;
    private int user_id;
    private String avatar;
    private String nickname;
    private String certification_description;
    private int certification_level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getCertification_description() {
        return certification_description;
    }

    public void setCertification_description(String certification_description) {
        this.certification_description = certification_description;
    }

    public int getCertification_level() {
        return certification_level;
    }

    public void setCertification_level(int certification_level) {
        this.certification_level = certification_level;
    }
}
