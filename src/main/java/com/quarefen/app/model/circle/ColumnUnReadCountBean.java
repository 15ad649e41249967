/*
 * Holds six unread counters as ints, each defaulting to 0 and exposed through a plain getter and
 * setter.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

/**
 * 未读数据
 */

public class ColumnUnReadCountBean extends BaseEntity {

    /**
     * gcoin_num : 0
     * comment_num : 0
     * followers_num : 0
     * like_num : 0
     * total : 0
     * system_message_num : 1
     */

    private int gcoin_num;
    private int comment_num;
    private int followers_num;
    private int like_num;
    private int total;
    private int system_message_num;

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getFollowers_num() {
        return followers_num;
    }

    public void setFollowers_num(int followers_num) {
        this.followers_num = followers_num;
    }

    /**
     * Returns the stored total as given; the class never sums the other counters, and in the
     * sample total is 0 while system_message_num is 1.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSystem_message_num() {
        return system_message_num;
    }

    public void setSystem_message_num(int system_message_num) {
        this.system_message_num = system_message_num;
    }

    public int getGcoin_num() {
        return gcoin_num;
    }

    public void setGcoin_num(int gcoin_num) {
        this.gcoin_num = gcoin_num;
    }
}
