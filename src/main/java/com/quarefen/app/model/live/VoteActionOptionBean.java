/*
 * Describes one option on top of BaseEntity with an int count, a title, a total string, an is_vote
 * flag and a string option_id.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class VoteActionOptionBean extends BaseEntity {
    private int count;
    private String title;
    /**
     * total is a String while count is an int, so the two can't be compared without parsing.
     * Nothing here keeps them in step.
     */
    private String total;
    private boolean is_vote;
    /**
     * Kept as a String, unlike the int ids used elsewhere in this package.
     */
    private String option_id;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isIs_vote() {
        return is_vote;
    }

    public void setIs_vote(boolean is_vote) {
        this.is_vote = is_vote;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }
}
