/*
 * Holds a cover string, a jump URL and an int jump type; like ZhuanTiContentTimeBean it pairs
 * jump_type with jump_url, and no check ties the two together.
 */
package com.quarefen.app.model.live;

public class LivesADBannerListBean {
    private String cover;
    private String jump_url;
    private int jump_type;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }
}
