/*
 * Holds one entry with a jump type, a jump URL string, a long time value and a title, each exposed
 * through a plain getter and setter pair with no checks; ZhuanTiModuleTimeBean keeps a list of
 * these.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ZhuanTiContentTimeBean extends BaseEntity {

    private int jump_type;
    private String jump_url;
    private long time;
    private String title;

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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
