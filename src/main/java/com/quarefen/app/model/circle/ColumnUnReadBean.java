/*
 * Reports whether unread messages exist, as a boolean flag, together with a ColumnUnReadCountBean
 * of per-kind counters.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

/**
 * 专栏未读
 */

public class ColumnUnReadBean extends BaseEntity {


    /**
     * has_message : true
     * count : {"gcoin_num":0,"comment_num":0,"followers_num":0,"like_num":0,"total":0,"system_message_num":1}
     */

    private boolean has_message;
    /**
     * gcoin_num : 0
     * comment_num : 0
     * followers_num : 0
     * like_num : 0
     * total : 0
     * system_message_num : 1
     */

    private ColumnUnReadCountBean count;

    public boolean isHas_message() {
        return has_message;
    }

    public void setHas_message(boolean has_message) {
        this.has_message = has_message;
    }

    /**
     * Null while not set, so check it before reading counters.
     */
    public ColumnUnReadCountBean getCount() {
        return count;
    }

    public void setCount(ColumnUnReadCountBean count) {
        this.count = count;
    }
}
