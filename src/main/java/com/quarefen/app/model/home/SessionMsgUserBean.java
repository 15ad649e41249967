/*
 * Holds a single nickname string, stored and returned unchanged and null until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SessionMsgUserBean extends BaseEntity {

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
