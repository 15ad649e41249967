/*
 * Live-room gift message that DataRequest.getLivesGiftContent fills from JSON through Gson, field
 * by field.
 */
package com.quarefen.app.model.live;

public class LivesGiftResultBean {
    private LivesGiftContentsBean data;

    public LivesGiftContentsBean getData() {
        return data;
    }

    public void setData(LivesGiftContentsBean data) {
        this.data = data;
    }
}
