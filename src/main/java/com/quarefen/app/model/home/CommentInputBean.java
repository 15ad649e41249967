/*
 * Holds the inputs for one comment: a live_id, a topic_id, a parent_id, a to_user_id and a
 * nick_name, each set and read through plain accessors.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class CommentInputBean extends BaseEntity {

    /**
     * The four id fields are ints that default to 0 when never set, so an unset id and a literal 0
     * look the same here.
     */
    private int live_id;
    private String nick_name;
    private int parent_id;
    private int to_user_id;
    private int topic_id;

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }
}
