/*
 * Holds one URL string with a plain getter and setter; it is null until set.
 */
package com.quarefen.app.model;

public class StoreUrlBean extends BaseEntity {

    private String youzan_url;

    public String getYouzan_url() {
        return youzan_url;
    }

    public void setYouzan_url(String youzan_url) {
        this.youzan_url = youzan_url;
    }
}
