/*
 * One author search result: avatar, nickname, certification level and description, an id, a jump
 * URL and a topic total. Each value is held in its own field behind plain accessors.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SearchAuthorListBean extends BaseEntity {

    private String avatar;
    /**
     * Free text held apart from certification_level, and nothing keeps the two consistent.
     */
    private String certification_description;
    /**
     * Raw integer level, 0 by default, with no range enforced here.
     */
    private int certification_level;
    private int id;
    private String jump_url;
    private String nickname;
    /**
     * An int count, so values beyond Integer.MAX_VALUE cannot be held, and 0 stands both for unset
     * and for none.
     */
    private int topic_total_number;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getTopic_total_number() {
        return topic_total_number;
    }

    public void setTopic_total_number(int topic_total_number) {
        this.topic_total_number = topic_total_number;
    }
}
