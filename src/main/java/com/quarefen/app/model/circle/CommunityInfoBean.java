/*
 * Holds a community profile: six activity counters, type code and type name, certification text,
 * avatar URL and a follow flag, each behind a plain getter and setter. The sample above the fields
 * covers only the six counters; the other five fields keep their defaults (null, 0 or false) when
 * absent.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

/**
 * community
 */

public class CommunityInfoBean extends BaseEntity {

    /**
     * comment_num : 0
     * like_num : 2
     * share_num : 0
     * post_num : 0
     * followers_num : 0
     * following_num : 0
     */

    private int comment_num;
    private int like_num;
    private int share_num;
    private int post_num;
    private int followers_num;
    private int following_num;
    private String community_type_name;
    private String certification_description;
    /**
     * The int code and community_type_name are separate fields, and nothing here keeps them
     * consistent.
     */
    private int community_type;
    /**
     * A boolean here, unlike the int is_follow in ColumnInfoBean; the getter follows bean naming
     * for booleans and is called isIs_follow.
     */
    private boolean is_follow;
    private String avatar_url;

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getCommunity_type() {
        return community_type;
    }

    public void setCommunity_type(int community_type) {
        this.community_type = community_type;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getPost_num() {
        return post_num;
    }

    public void setPost_num(int post_num) {
        this.post_num = post_num;
    }

    public int getFollowers_num() {
        return followers_num;
    }

    public void setFollowers_num(int followers_num) {
        this.followers_num = followers_num;
    }

    public int getFollowing_num() {
        return following_num;
    }

    public void setFollowing_num(int following_num) {
        this.following_num = following_num;
    }

    public String getCertification_description() {
        return certification_description;
    }

    public void setCertification_description(String certification_description) {
        this.certification_description = certification_description;
    }

    public String getCommunity_type_name() {
        return community_type_name;
    }

    public void setCommunity_type_name(String community_type_name) {
        this.community_type_name = community_type_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
