/*
 * Holds one list item: cover and title strings, a jump_type code with a jump_url, a live_topic_hot
 * string and three boolean flags, is_doing, is_ad and is_show_ad. Accessors store and return
 * values with no checks.
 */
package com.quarefen.app.model.live;

public class LivesTypeTopListBean {
    private String cover;
    private boolean is_doing;
    /**
     * Kept as a String rather than a number, so callers get the text as supplied and must parse it
     * themselves if they need arithmetic.
     */
    private String live_topic_hot;
    /**
     * is_ad and is_show_ad are separate flags, and no link between them is enforced here. Both
     * start false, and their getters follow the isIs_ naming pattern.
     */
    private boolean is_ad;
    private boolean is_show_ad;
    private String title;
    /**
     * Only stored here; nothing in this class ties a jump_type value to jump_url, and an unset
     * type reads 0.
     */
    private int jump_type;
    private String jump_url;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isIs_doing() {
        return is_doing;
    }

    public void setIs_doing(boolean is_doing) {
        this.is_doing = is_doing;
    }

    public String getLive_topic_hot() {
        return live_topic_hot;
    }

    public void setLive_topic_hot(String live_topic_hot) {
        this.live_topic_hot = live_topic_hot;
    }

    public boolean isIs_ad() {
        return is_ad;
    }

    public void setIs_ad(boolean is_ad) {
        this.is_ad = is_ad;
    }

    public boolean isIs_show_ad() {
        return is_show_ad;
    }

    public void setIs_show_ad(boolean is_show_ad) {
        this.is_show_ad = is_show_ad;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
