/*
 * Holds invitation figures: three int totals and a share URL string, each behind a plain getter
 * and setter.
 */
package com.quarefen.app.model;

public class InviteDataBean extends BaseEntity {

    /**
     * All three int fields default to 0, so a bean whose setters were never called reports zero
     * invited users, zero coin total and zero reward.
     */
    private int invite_user_total;
    private int gcoin_total;
    private int reward;
    private String invite_share_url;

    public int getInvite_user_total() {
        return invite_user_total;
    }

    public void setInvite_user_total(int invite_user_total) {
        this.invite_user_total = invite_user_total;
    }

    public int getGcoin_total() {
        return gcoin_total;
    }

    public void setGcoin_total(int gcoin_total) {
        this.gcoin_total = gcoin_total;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getInvite_share_url() {
        return invite_share_url;
    }

    public void setInvite_share_url(String invite_share_url) {
        this.invite_share_url = invite_share_url;
    }
}
