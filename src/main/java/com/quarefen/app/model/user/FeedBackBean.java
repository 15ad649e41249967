/*
 * Wraps a list of FeedListBean results with an int renew value. The list stays null until set, so
 * check it before iterating.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class FeedBackBean extends BaseEntity {

    private int renew;
    private List<FeedListBean> result;

    public int getRenew() {
        return renew;
    }

    public void setRenew(int renew) {
        this.renew = renew;
    }

    public List<FeedListBean> getResult() {
        return result;
    }

    public void setResult(List<FeedListBean> result) {
        this.result = result;
    }

}
