/*
 * Pairs an int event with a LivesTopContentsBean payload. event reads 0 and data reads null until
 * their setters run.
 */
package com.quarefen.app.model.live;

public class LivesTopResultBean {
    private int event;
    private LivesTopContentsBean data;

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public LivesTopContentsBean getData() {
        return data;
    }

    public void setData(LivesTopContentsBean data) {
        this.data = data;
    }
}
