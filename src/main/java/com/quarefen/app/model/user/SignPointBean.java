/*
 * Holds a score, a complelted flag and an is_award int, with plain accessors over BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class SignPointBean extends BaseEntity {

    private int score;
    private boolean complelted;
    /**
     * This is an int rather than a boolean, so it is 0 until set and callers compare it by value.
     */
    private int is_award;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isComplelted() {
        return complelted;
    }

    public void setComplelted(boolean complelted) {
        this.complelted = complelted;
    }

    public int getIs_award() {
        return is_award;
    }

    public void setIs_award(int is_award) {
        this.is_award = is_award;
    }

}
