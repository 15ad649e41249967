/*
 * Wraps one MyNewInvitationBean in a data field, with no status code beside it.
 */
package com.quarefen.app.model.user;

public class MyNewInvitationHomeBean {
    private MyNewInvitationBean data;

    public MyNewInvitationBean getData() {
        return data;
    }

    public void setData(MyNewInvitationBean data) {
        this.data = data;
    }
}
