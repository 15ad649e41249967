/*
 * Holds an is_bind int, a wechat_key string and a token string with plain accessors. It does not
 * extend BaseEntity.
 */
package com.quarefen.app.model.user;

public class WxLoginBean {

    /**
     * This is an int, not a boolean, so callers compare its value. It is 0 until set.
     */
    private int is_bind;
    private String wechat_key;
    private String token;

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public String getWechat_key() {
        return wechat_key;
    }

    public void setWechat_key(String wechat_key) {
        this.wechat_key = wechat_key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
