/*
 * Groups a page of session messages: the other party's user bean, an end marker string and the
 * message list, each stored and returned by reference.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class SessionMsgBean extends BaseEntity {
    private SessionMsgUserBean opposite;
    private String end;
    /**
     * Null until setList is called, so callers must check it before iterating.
     */
    private ArrayList<SessionMsgListBean> list;

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public ArrayList<SessionMsgListBean> getList() {
        return list;
    }

    public void setList(ArrayList<SessionMsgListBean> list) {
        this.list = list;
    }

    public SessionMsgUserBean getOpposite() {
        return opposite;
    }

    public void setOpposite(SessionMsgUserBean opposite) {
        this.opposite = opposite;
    }
}
