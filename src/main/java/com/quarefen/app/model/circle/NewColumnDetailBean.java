/*
 * Holds the detail of a column author as one flat record: profile strings, totals, a medal list,
 * contact data in a UserExtBean and a UserPermission. It is the data of NewColumnDetailHomeBean.
 * Getters and setters pass each value through unchanged and perform no checks, so any reference
 * field may be null and any int may be 0 when unset.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class NewColumnDetailBean extends BaseEntity {
    /**
     * medals stays null, not empty, when nothing sets it, so check it before iterating.
     */
    private List<MedalBean> medals;
    private String share_url;
    private String avatar;
    /**
     * certification_level is an int kept apart from certification_description, and nothing here
     * keeps the two consistent.
     */
    private int certification_level;
    private String nickname;
    /**
     * topic_count_total, talk_total and live_topic_total are ints, but followers, following and
     * topic_read_total are strings. Adding or comparing those three numerically first needs a
     * parse.
     */
    private int topic_count_total;
    private int talk_total;
    /**
     * Integer.parseInt on followers throws NumberFormatException for null, empty or non-numeric
     * text, so guard any such conversion.
     */
    private String followers;
    private int live_topic_total;
    private String certification_description;
    private int user_id;
    private UserExtBean user_ext;
    private String wechat_name;
    /**
     * following is text in the same way as followers and needs the same guarded parse before any
     * arithmetic.
     */
    private String following;
    /**
     * topic_read_total is text too, even though its name ends in total like the int fields above.
     */
    private String topic_read_total;
    private UserPermission user_permission;
    /**
     * is_follow is a boolean, read through isIs_follow, and false when unset.
     */
    private boolean is_follow;

    public List<MedalBean> getMedals() {
        return medals;
    }

    public void setMedals(List<MedalBean> medals) {
        this.medals = medals;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getTopic_count_total() {
        return topic_count_total;
    }

    public void setTopic_count_total(int topic_count_total) {
        this.topic_count_total = topic_count_total;
    }

    public int getTalk_total() {
        return talk_total;
    }

    public void setTalk_total(int talk_total) {
        this.talk_total = talk_total;
    }

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public int getLive_topic_total() {
        return live_topic_total;
    }

    public void setLive_topic_total(int live_topic_total) {
        this.live_topic_total = live_topic_total;
    }

    public String getCertification_description() {
        return certification_description;
    }

    public void setCertification_description(String certification_description) {
        this.certification_description = certification_description;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public UserExtBean getUser_ext() {
        return user_ext;
    }

    public void setUser_ext(UserExtBean user_ext) {
        this.user_ext = user_ext;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public String getTopic_read_total() {
        return topic_read_total;
    }

    public void setTopic_read_total(String topic_read_total) {
        this.topic_read_total = topic_read_total;
    }

    public UserPermission getUser_permission() {
        return user_permission;
    }

    public void setUser_permission(UserPermission user_permission) {
        this.user_permission = user_permission;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
