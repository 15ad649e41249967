/*
 * Carries a menu_key string, an AuthorBean, and two public ints, parentPosition and position.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.home.AuthorBean;

public class IndexFollowItemEvent {
    public String menu_key;
    public AuthorBean authorBean;
    /**
     * Neither position is range-checked, so any int value is stored as given.
     */
    public int parentPosition,position;
    /**
     * Pass the parent position first.
     */
    public IndexFollowItemEvent(String menu_key, AuthorBean authorBean,int parentPosition,int position) {
        this.menu_key=menu_key;
        this.authorBean=authorBean;
        this.parentPosition=parentPosition;
        this.position=position;
    }
}
