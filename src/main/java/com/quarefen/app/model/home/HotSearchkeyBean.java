/*
 * Holds one search keyword name with three boolean markers that all start false; nothing stops
 * more than one of them being true at once.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class HotSearchkeyBean extends BaseEntity {

    private boolean is_hot;
    private boolean is_new;
    private boolean is_recommend;
    private String name;

    /**
     * Fields prefixed is_ produce accessors such as isIs_hot and setIs_hot.
     */
    public boolean isIs_hot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public boolean isIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(boolean is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
