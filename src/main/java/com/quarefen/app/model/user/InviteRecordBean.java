/*
 * Describes one invitation record. It holds the invited user as a UserInfoBean, ints state,
 * remind_state, completed_num, sign_days and reward, an is_down_app flag, and two long times,
 * created_at and end_time.
 */
package com.quarefen.app.model.user;

public class InviteRecordBean {
    private int remind_state;
    private int id;
    /**
     * end_time and created_at are longs whose unit is not fixed here, and nothing checks that
     * end_time comes after created_at.
     */
    private long end_time;
    /**
     * Kept by reference and null until set. getBeInvitedUser returns the same object.
     */
    private UserInfoBean beInvitedUser;
    /**
     * state and remind_state are separate ints, each 0 until set, and neither setter changes the
     * other.
     */
    private int state;
    /**
     * Primitive boolean read through isIs_down_app, false until set.
     */
    private boolean is_down_app;
    private int completed_num;
    private int sign_days;
    private int reward;
    private long created_at;

    public int getRemind_state() {
        return remind_state;
    }

    public void setRemind_state(int remind_state) {
        this.remind_state = remind_state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public UserInfoBean getBeInvitedUser() {
        return beInvitedUser;
    }

    public void setBeInvitedUser(UserInfoBean beInvitedUser) {
        this.beInvitedUser = beInvitedUser;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isIs_down_app() {
        return is_down_app;
    }

    public void setIs_down_app(boolean is_down_app) {
        this.is_down_app = is_down_app;
    }

    public int getCompleted_num() {
        return completed_num;
    }

    public void setCompleted_num(int completed_num) {
        this.completed_num = completed_num;
    }

    public int getSign_days() {
        return sign_days;
    }

    public void setSign_days(int sign_days) {
        this.sign_days = sign_days;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
