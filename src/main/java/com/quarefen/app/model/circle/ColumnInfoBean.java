/*
 * Holds a column author's profile: identity, avatar, follow counts and flag, certification fields,
 * contact fields, and nested objects for community statistics and extended user data. Every field
 * is a plain getter and setter pair except the avatar, which two setters write. The two sample
 * blocks above the fields show the same keys with different values, including counters carried as
 * display text.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.QuarefenExtBean;

/**
 * 专栏中心
 */

public class ColumnInfoBean extends BaseEntity {

    /**
     * community : {"comment_num":66,"following_num":0,"followers_num":5,"like_num":133,"share_num":50,"post_num":10}
     * user_ext : {"id":7620,"user_id":10599,"sex":0,"address":"","link":"","bio":"","created_at":"0000-00-00 00:00:00","updated_at":"2020-01-16 09:26:51","avatar":""}
     * id : 7620
     * followers : 5
     * nickname :
     * following : 0
     * avatar_url :
     * qrcode_url:""
     * is_follow : 1
     * wechat_name:
     * totalReadNumber : 1万阅读量
     * certification_level : 0
     * totalCountNumber : 10篇专栏
     * certification_description :
     * certification_status : 1
     * url :
     */

    /**
     * id : 14511
     * followers : 201
     * nickname :
     * following : 6
     * avatar_url :
     * is_follow : 0
     * totalReadNumber : 45
     * certification_level : 0
     * totalCountNumber : 0
     * certification_description :
     * certification_status : 0
     * url :
     */

    private int id;
    private String nickname;
    /**
     * Shared by setAvatar and setAvatar_url, so whichever runs last wins, and getAvatar is the
     * only reader; the samples use the key avatar_url, not avatar.
     */
    private String avatar;
    /**
     * Strings, not numbers: the samples hold both plain digits such as "45" and text with a unit
     * after the count, so parse them only when digits are certain.
     */
    private String totalCountNumber;
    private String totalReadNumber;
    private int following;
    /**
     * 粉丝数
     */
    private int followers;
    /**
     * An int here, 1 or 0 in the samples, while CommunityInfoBean and FollowMeBean keep is_follow
     * as a boolean; convert when moving values between them.
     */
    private int is_follow;
    /**
     * 专栏的认证级别
     */
    private int certification_level;
    /**
     * 专栏认证描述
     */
    private String certification_description;
    /**
     * 认证状态
     */
    private int certification_status;
    private String url;
    /**
     * 微信名称
     */
    private String wechat_name;
    /**
     * 二维码url
     */
    private String qrcode_url;

    /**
     * Nested counters for comments, likes, shares, posts, followers and following, as in the first
     * sample's community object; null while not set.
     */
    private CommunityInfoBean community;
    /**
     * Extended user data as in the first sample's user_ext object; null while not set.
     */
    private QuarefenExtBean user_ext;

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

    public String getAvatar() {
        return avatar;
    }

    /**
     * Writes the same avatar field as setAvatar, so a value given under either name is read
     * through getAvatar.
     */
    public void setAvatar_url(String avatar_url) {
        this.avatar = avatar_url;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTotalCountNumber() {
        return totalCountNumber;
    }

    public void setTotalCountNumber(String totalCountNumber) {
        this.totalCountNumber = totalCountNumber;
    }

    public String getTotalReadNumber() {
        return totalReadNumber;
    }

    public void setTotalReadNumber(String totalReadNumber) {
        this.totalReadNumber = totalReadNumber;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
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

    public int getCertification_status() {
        return certification_status;
    }

    public void setCertification_status(int certification_status) {
        this.certification_status = certification_status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public CommunityInfoBean getCommunity() {
        return community;
    }

    public void setCommunity(CommunityInfoBean community) {
        this.community = community;
    }

    public QuarefenExtBean getUser_ext() {
        return user_ext;
    }

    public void setUser_ext(QuarefenExtBean user_ext) {
        this.user_ext = user_ext;
    }
}
