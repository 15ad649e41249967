/*
 * Holds an author profile: an id, avatar, nickname, certification level and description, and three
 * counters, totalCountNumber, totalReadNumber and followers. FollowBean carries avatar, nickname
 * and certification fields spelled the same way.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class AuthorInfoBean extends BaseEntity {
    private String avatar;
    private String nickname;
    /**
     * An int code paired with certification_description text. The class does not link the two, so
     * updating one leaves the other as it was.
     */
    private int certification_level;
    /**
     * The counters are ints, so no value above 2,147,483,647 can be held. All of them read 0 until
     * set.
     */
    private int totalCountNumber;
    private int totalReadNumber;
    private int followers;
    private String certification_description;
    private int id;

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

    public int getCertification_level() {
        return certification_level;
    }

    public void setCertification_level(int certification_level) {
        this.certification_level = certification_level;
    }

    public int getTotalCountNumber() {
        return totalCountNumber;
    }

    public void setTotalCountNumber(int totalCountNumber) {
        this.totalCountNumber = totalCountNumber;
    }

    public int getTotalReadNumber() {
        return totalReadNumber;
    }

    public void setTotalReadNumber(int totalReadNumber) {
        this.totalReadNumber = totalReadNumber;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public String getCertification_description() {
        return certification_description;
    }

    public void setCertification_description(String certification_description) {
        this.certification_description = certification_description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
