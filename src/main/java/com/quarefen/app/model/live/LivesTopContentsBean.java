/*
 * Carries top-of-room data for a live: heat and gift totals, a reward ranking list of
 * LiveAuthorBean entries, and the topic, room and user ids.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class LivesTopContentsBean extends BaseEntity {
    /**
     * Both counts are kept as strings rather than numbers, so they are shown as received and must
     * be parsed before any arithmetic.
     */
    private String hot_num;
    private String gift_total;
    private ArrayList<LiveAuthorBean> reward_rankings;

    /**
     * The integer ids default to 0 when unset, while id below is a String and defaults to null.
     */
    private int live_topic_id;
    private int live_room_id;
    private int user_id;
    private String id;


    public String getHot_num() {
        return hot_num;
    }

    public void setHot_num(String hot_num) {
        this.hot_num = hot_num;
    }

    public String getGift_total() {
        return gift_total;
    }

    public void setGift_total(String gift_total) {
        this.gift_total = gift_total;
    }

    public ArrayList<LiveAuthorBean> getReward_rankings() {
        return reward_rankings;
    }

    public void setReward_rankings(ArrayList<LiveAuthorBean> reward_rankings) {
        this.reward_rankings = reward_rankings;
    }

    public int getLive_topic_id() {
        return live_topic_id;
    }

    public void setLive_topic_id(int live_topic_id) {
        this.live_topic_id = live_topic_id;
    }

    public int getLive_room_id() {
        return live_room_id;
    }

    public void setLive_room_id(int live_room_id) {
        this.live_room_id = live_room_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
