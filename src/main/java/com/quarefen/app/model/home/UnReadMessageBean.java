package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class UnReadMessageBean extends BaseEntity {

    private int type;
    private boolean is_unread;

    public int getType() {
        return type;
    }

    public boolean isIs_unread() {
        return is_unread;
    }
}
