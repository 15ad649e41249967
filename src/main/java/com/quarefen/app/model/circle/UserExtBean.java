/*
 * Holds a user's extra contact and profile strings (wechat, phone, title, twitter, email,
 * knowledge_planet and weibo) along with two int flags. NewColumnDetailBean keeps one of these as
 * user_ext. Each getter returns its field unchanged and each setter overwrites it without checks.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

public class UserExtBean extends BaseEntity {
    private String wechat;
    private String phone;
    private String title;
    private String twitter;
    private String email;
    private String knowledge_planet;
    private String weibo;
    /**
     * is_wechat_show and is_phone_show are ints rather than booleans, and nothing here limits them
     * to 0 and 1. getWechat and getPhone return the stored text whatever these flags hold.
     */
    private int is_wechat_show;
    private int is_phone_show;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getKnowledge_planet() {
        return knowledge_planet;
    }

    public void setKnowledge_planet(String knowledge_planet) {
        this.knowledge_planet = knowledge_planet;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public int getIs_wechat_show() {
        return is_wechat_show;
    }

    public void setIs_wechat_show(int is_wechat_show) {
        this.is_wechat_show = is_wechat_show;
    }

    public int getIs_phone_show() {
        return is_phone_show;
    }

    public void setIs_phone_show(int is_phone_show) {
        this.is_phone_show = is_phone_show;
    }
}
