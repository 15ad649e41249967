/*
 * Wraps a single LivesContentsBean, which stays null until setData and is returned as the same
 * reference.
 */
package com.quarefen.app.model.live;

public class LivesThanksGiftResultBean {
    private LivesContentsBean data;

    public LivesContentsBean getData() {
        return data;
    }

    public void setData(LivesContentsBean data) {
        this.data = data;
    }
}
