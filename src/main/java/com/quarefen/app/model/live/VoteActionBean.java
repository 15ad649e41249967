/*
 * Holds one vote's state on top of BaseEntity: a vote_id, a title, a list of VoteActionOptionBean
 * options, an int is_multiple, a boolean is_vote and an int state. Accessors are plain stores and
 * returns.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class VoteActionBean extends BaseEntity {
    /**
     * getOption returns this ArrayList itself, so changes a caller makes to it show up in this
     * bean. It is null until set.
     */
    private ArrayList<VoteActionOptionBean> option;
    private int vote_id;
    private String title;
    /**
     * An int, while is_vote just below is a boolean. Both start at their zero values, 0 and false.
     */
    private int is_multiple;
    private boolean is_vote;
    /**
     * State values are only stored; this class gives no meaning to any particular value.
     */
    private int state;

    public ArrayList<VoteActionOptionBean> getOption() {
        return option;
    }

    public void setOption(ArrayList<VoteActionOptionBean> option) {
        this.option = option;
    }

    public int getVote_id() {
        return vote_id;
    }

    public void setVote_id(int vote_id) {
        this.vote_id = vote_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_multiple() {
        return is_multiple;
    }

    public void setIs_multiple(int is_multiple) {
        this.is_multiple = is_multiple;
    }

    public boolean isIs_vote() {
        return is_vote;
    }

    public void setIs_vote(boolean is_vote) {
        this.is_vote = is_vote;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
