/*
 * A single String url with a getter and setter; nothing checks the value, and it is null until
 * set.
 */
package com.quarefen.app.model.user;

/**
 * 邀请链接接口的返回
 */
public class InvitationUrlBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
