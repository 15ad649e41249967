/*
 * Pairs an int type with an unread flag; isIs_unread follows the boolean getter convention, giving
 * the bean property is_unread.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class UnReadMessageBean extends BaseEntity {

    private int type;
    private boolean is_unread;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isIs_unread() {
        return is_unread;
    }

    public void setIs_unread(boolean is_unread) {
        this.is_unread = is_unread;
    }
}
