/*
 * Describes one live entry in a list: id, title, start time, state, room, host user, cover, heat,
 * jump target, introduction and two ad flags. All are private fields with plain getters and
 * setters, and no check ties one field to another.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class LivesTypeListBean extends BaseEntity {
    private int id;
    private String title;
    /**
     * start_at is a long, unlike the int ids, so values past the int range fit without overflow.
     */
    private long start_at;
    /**
     * State, attribute type, market direction and jump type are plain ints with no range checks,
     * and each reads as 0 when unset.
     */
    private int state;
    private int live_room_id;
    private LiveAuthorBean user;
    private int attribute_type;
    private int market_direction;
    private String cover;
    /**
     * The heat number is a String, as in LivesTopContentsBean, so it must be parsed before numeric
     * comparison.
     */
    private String hot_num;
    private int jump_type;
    private String jump_url;
    /**
     * is_ad and is_show_ad are separate flags, and setting one does not change the other; their
     * getters are named isIs_ad and isIs_show_ad after the fields.
     */
    private boolean is_ad;
    private String  introduction;
    private boolean is_show_ad;//是否显示插播广告

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLive_room_id() {
        return live_room_id;
    }

    public void setLive_room_id(int live_room_id) {
        this.live_room_id = live_room_id;
    }

    public long getStart_at() {
        return start_at;
    }

    public void setStart_at(long start_at) {
        this.start_at = start_at;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAttribute_type() {
        return attribute_type;
    }

    public void setAttribute_type(int attribute_type) {
        this.attribute_type = attribute_type;
    }

    public LiveAuthorBean getUser() {
        return user;
    }

    public void setUser(LiveAuthorBean user) {
        this.user = user;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getHot_num() {
        return hot_num;
    }

    public void setHot_num(String hot_num) {
        this.hot_num = hot_num;
    }

    public int getMarket_direction() {
        return market_direction;
    }

    public void setMarket_direction(int market_direction) {
        this.market_direction = market_direction;
    }

    public boolean isIs_ad() {
        return is_ad;
    }

    public void setIs_ad(boolean is_ad) {
        this.is_ad = is_ad;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isIs_show_ad() {
        return is_show_ad;
    }

    public void setIs_show_ad(boolean is_show_ad) {
        this.is_show_ad = is_show_ad;
    }
}
