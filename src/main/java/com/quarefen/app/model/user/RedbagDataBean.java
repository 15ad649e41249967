/*
 * Holds a list of RedBagMsgBean items and a next_start_primary_key string, both with plain
 * accessors over BaseEntity and both null until set.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class RedbagDataBean extends BaseEntity {

    /**
     * The key is kept as a String, so it is passed on as text and not parsed here.
     */
    private String next_start_primary_key;
    private List<RedBagMsgBean> list;

    public String getNext_start_primary_key() {
        return next_start_primary_key;
    }

    public void setNext_start_primary_key(String next_start_primary_key) {
        this.next_start_primary_key = next_start_primary_key;
    }

    public List<RedBagMsgBean> getList() {
        return list;
    }

    public void setList(List<RedBagMsgBean> list) {
        this.list = list;
    }

}
