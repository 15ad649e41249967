/*
 * Holds a cover, a title, a jump_url, two ints jump_type and type, and a UserInfoBean, all as
 * plain fields.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

public class ZhuanTiContentListBean extends BaseEntity {

    private String cover;
    /**
     * jump_type and type are separate ints that default to 0; nothing here links jump_type to
     * whether jump_url is set.
     */
    private int jump_type;
    private String jump_url;
    private String title;
    private int type;
    /**
     * Null until setUser, and returned as the same reference, so changes to it show through this
     * bean.
     */
    private UserInfoBean user;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
