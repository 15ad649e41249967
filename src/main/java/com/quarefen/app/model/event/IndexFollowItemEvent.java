package com.quarefen.app.model.event;

import com.quarefen.app.model.home.AuthorBean;

public class IndexFollowItemEvent {
    public String menu_key;
    public AuthorBean authorBean;
    public int parentPosition,position;
    /**
     * pp becomes parentPosition and p becomes position; pass parent first.
     */
    public IndexFollowItemEvent(String menu_key, AuthorBean authorBean,int pp,int p) {
        this.menu_key=menu_key;
        this.authorBean=authorBean;
        this.parentPosition=pp;
        this.position=p;
    }
}
