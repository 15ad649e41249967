/*
 * Groups a type string, a list position and an AuthorInfoBean reference; the constructor keeps the
 * caller's bean object rather than a copy.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.user.AuthorInfoBean;

public class ChangeFollowEvent {
    public String type_p;
    public int position;
    public AuthorInfoBean authorInfoBean;
    public ChangeFollowEvent(String type_p,int position,AuthorInfoBean authorInfoBean) {
        this.type_p=type_p;
        this.position=position;
        this.authorInfoBean=authorInfoBean;
    }
    
}
