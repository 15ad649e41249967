/*
 * Holds a complelted flag, an is_award int, a gcoin_num count and an is_today flag, with plain
 * accessors over BaseEntity. The flags are false and the ints 0 until set.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class NewSignBean extends BaseEntity {

    private boolean complelted;
    /**
     * This is an int, not a boolean like the flags beside it, so callers compare its value rather
     * than test it directly.
     */
    private int is_award;
    private int gcoin_num;
    private boolean is_today;

    public int getGcoin_num() {
        return gcoin_num;
    }

    public void setGcoin_num(int gcoin_num) {
        this.gcoin_num = gcoin_num;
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

    public boolean isIs_today() {
        return is_today;
    }

    public void setIs_today(boolean is_today) {
        this.is_today = is_today;
    }
}
