/*
 * Holds two int permission flags, is_talk and is_square_recommend, both 0 in the sample; the class
 * stores them without interpreting their values.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

/**
 * 用户权限
 */

public class UserPermission extends BaseEntity {

    /**
     * is_square_recommend : 0
     * is_talk : 0
     */

    private int is_talk;
    private int is_square_recommend;

    public int getIs_talk() {
        return is_talk;
    }

    public void setIs_talk(int is_talk) {
        this.is_talk = is_talk;
    }

    public int getIs_square_recommend() {
        return is_square_recommend;
    }

    public void setIs_square_recommend(int is_square_recommend) {
        this.is_square_recommend = is_square_recommend;
    }
}
