/*
 * Holds one result record: a LivesContentsBean payload plus three int fields, type, event and
 * live_topic_id. The accessors only store and return values, with no checks.
 */
package com.quarefen.app.model.live;

public class LivesResultBean {
    private int type;
    /**
     * Null until setData runs. getData returns this same object, not a copy, so changes made
     * through it show in this bean.
     */
    private LivesContentsBean data;
    private int event;
    private int live_topic_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LivesContentsBean getData() {
        return data;
    }

    public void setData(LivesContentsBean data) {
        this.data = data;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getLive_topic_id() {
        return live_topic_id;
    }

    public void setLive_topic_id(int live_topic_id) {
        this.live_topic_id = live_topic_id;
    }
}
