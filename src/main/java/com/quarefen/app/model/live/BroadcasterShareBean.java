/*
 * Holds a broadcaster's profile and ranking summary: name, brand and avatar strings, four int rank
 * positions, four statistics kept as text, the time span of a live series, and a link to ranking
 * details. The class only stores values; each setter overwrites one field and each getter returns
 * it unchanged.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class BroadcasterShareBean extends BaseEntity {

    private String nickname; // 昵称
    private String certification_name; // 品牌
    private String avatar; // 头像
    /**
     * The four rank fields are ints, so an unset rank reads as 0; nothing here says whether 0
     * means unranked.
     */
    private int high_rank; // 高转化
    private int popular_rank; // 最受欢迎
    private int influence_rank; // 最具影响力
    private int potential_rank; // 最具潜力
    /**
     * These four statistics are Strings rather than numbers, so a value such as a formatted count
     * is kept exactly as set and no arithmetic or parsing is done here.
     */
    private String hot_num; // 直播热度
    private String question_num; // 提问数量
    private String gift_num; // 获得打赏
    private String duration_num; // 直播时长
    /**
     * Both series times are Strings, unlike the long start_time of LiveDetailBean; nothing here
     * parses them or checks that start comes before end.
     */
    private String start_time; // 系列直播开始时间
    private String end_time; // 系列直播结束时间
    /**
     * Kept as given; no URL format check is made.
     */
    private String detail_url; // 我的排名详情地址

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

    public int getHigh_rank() {
        return high_rank;
    }

    public void setHigh_rank(int high_rank) {
        this.high_rank = high_rank;
    }

    public int getPopular_rank() {
        return popular_rank;
    }

    public void setPopular_rank(int popular_rank) {
        this.popular_rank = popular_rank;
    }

    public int getInfluence_rank() {
        return influence_rank;
    }

    public void setInfluence_rank(int influence_rank) {
        this.influence_rank = influence_rank;
    }

    public int getPotential_rank() {
        return potential_rank;
    }

    public void setPotential_rank(int potential_rank) {
        this.potential_rank = potential_rank;
    }

    public String getHot_num() {
        return hot_num;
    }

    public void setHot_num(String hot_num) {
        this.hot_num = hot_num;
    }

    public String getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(String question_num) {
        this.question_num = question_num;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getDuration_num() {
        return duration_num;
    }

    public void setDuration_num(String duration_num) {
        this.duration_num = duration_num;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }
}
