/*
 * Holds one int flag, is_talk, which is 1 in the sample; the class only stores it and does not
 * interpret it.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

/**
 * 是否可以发文章的判断
 */

public class PermissionsInfoBean extends BaseEntity {


    /**
     * is_talk : 1
     */

    private int is_talk;

    public int getIs_talk() {
        return is_talk;
    }

    public void setIs_talk(int is_talk) {
        this.is_talk = is_talk;
    }
}
