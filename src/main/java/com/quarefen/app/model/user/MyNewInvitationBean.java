/*
 * Holds an invite token and an invite share URL string with plain getters and setters. It does not
 * extend BaseEntity, and both fields are null until set.
 */
package com.quarefen.app.model.user;

public class MyNewInvitationBean {

    private String invite_token;
    private String invite_share_url;

    public String getInvite_token() {
        return invite_token;
    }

    public void setInvite_token(String invite_token) {
        this.invite_token = invite_token;
    }

    public String getInvite_share_url() {
        return invite_share_url;
    }

    public void setInvite_share_url(String invite_share_url) {
        this.invite_share_url = invite_share_url;
    }

}
