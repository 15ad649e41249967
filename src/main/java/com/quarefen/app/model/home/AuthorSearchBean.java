/*
 * Holds one author entry of a home-page search result as plain mutable fields, each read and
 * written through a matching getter and setter with no validation or conversion. Numeric fields
 * start at 0 and reference fields at null until their setters run. The nested ext value is kept by
 * reference, so a change made through the bean that getExt() returns is seen by every holder of
 * that same bean.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.ExtBean;

/**
 * 首页搜索 专栏作家
 */
public class AuthorSearchBean extends BaseEntity {

    private int id;
    private String nickname;
    /**
     * avatar and avatar_link are separate fields, and setting one never updates the other.
     */
    private int avatar;
    private String avatar_link;
    private int certification_level;
    private String certification_description;
    /**
     * is_follow is an int here, not a boolean, so it is read as a number rather than tested as a
     * flag, and the class places no limit on which numbers it holds.
     */
    private int is_follow;
    private String postion;
    private int pk_user;
    private int followers_total_number;
    private int topic_total;
    private String firstTopicTitle;
    private ExtBean ext;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_link() {
        return avatar_link;
    }

    public void setAvatar_link(String avatar_link) {
        this.avatar_link = avatar_link;
    }

    public int getCertification_level() {
        return certification_level;
    }

    public void setCertification_level(int certification_level) {
        this.certification_level = certification_level;
    }

    public String getCertification_description() {
        return certification_description;
    }

    public void setCertification_description(String certification_description) {
        this.certification_description = certification_description;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public int getPk_user() {
        return pk_user;
    }

    public void setPk_user(int pk_user) {
        this.pk_user = pk_user;
    }

    public int getFollowers_total_number() {
        return followers_total_number;
    }

    public void setFollowers_total_number(int followers_total_number) {
        this.followers_total_number = followers_total_number;
    }

    public int getTopic_total() {
        return topic_total;
    }

    public void setTopic_total(int topic_total) {
        this.topic_total = topic_total;
    }

    public String getFirstTopicTitle() {
        return firstTopicTitle;
    }

    public void setFirstTopicTitle(String firstTopicTitle) {
        this.firstTopicTitle = firstTopicTitle;
    }

    public ExtBean getExt() {
        return ext;
    }

    /**
     * Stores the given reference as it is, so null is accepted and getExt() then returns null.
     */
    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

}
