/*
 * Holds an is_below flag, an icon string, a content string and the UserInfoBean stored as
 * give_person, each read and written directly.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

public class LivesGiftContentsBean extends BaseEntity {
    private boolean is_below;
    private String icon;
    private String content;
    /**
     * Held by reference, not copied, and null until set, so callers must check it before reading
     * user fields.
     */
    private UserInfoBean give_person;

    public boolean isIs_below() {
        return is_below;
    }

    public void setIs_below(boolean is_below) {
        this.is_below = is_below;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserInfoBean getGive_person() {
        return give_person;
    }

    public void setGive_person(UserInfoBean give_person) {
        this.give_person = give_person;
    }
}
