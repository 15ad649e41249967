/*
 * Holds one activity message: nickname, icon, and two int codes, person_type and type. It
 * implements GiftModel, so an instance can be passed wherever that type is expected.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.view.widget.livegiftview.GiftModel;

public class ActivityMsgBean implements GiftModel {
    private String nickname;
    private String icon;
    /**
     * Both codes are primitive ints and read 0 until set.
     */
    private int person_type;
    private int type;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPerson_type() {
        return person_type;
    }

    public void setPerson_type(int person_type) {
        this.person_type = person_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
