/*
 * Describes one author entry on top of BaseEntity with an int user id, nickname, avatar,
 * certification level and description, plus a select flag. The flag starts false and changes only
 * through setSelect, independently of every other field.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class RecommendAuthorListBean extends BaseEntity {
    private String nickname;
    private String certification_description;
    private String avatar;
    /**
     * Int level with no range check; 0 until set.
     */
    private int certification_level;
    /**
     * A boolean, so its getter is isSelect rather than getSelect.
     */
    private boolean select;
    private int user_id;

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
}
