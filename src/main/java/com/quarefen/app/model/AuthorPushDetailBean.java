/*
 * Holds an int type, an int is_main_push value and a list of AuthorPushBean entries.
 */
package com.quarefen.app.model;

import java.util.List;

public class AuthorPushDetailBean extends BaseEntity {

    private int type;
    private int is_main_push;
    /**
     * getList returns this same List, so callers share it; it is null until setList runs.
     */
    private List<AuthorPushBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_main_push() {
        return is_main_push;
    }

    public void setIs_main_push(int is_main_push) {
        this.is_main_push = is_main_push;
    }

    public List<AuthorPushBean> getList() {
        return list;
    }

    public void setList(List<AuthorPushBean> list) {
        this.list = list;
    }
}
