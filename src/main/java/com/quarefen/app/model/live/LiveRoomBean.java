/*
 * Holds a room's id, an int state, a live_topic_total count and a refuse string, each set and read
 * directly; the ints default to 0 and refuse to null, and nothing links state to whether refuse is
 * filled in.
 */
package com.quarefen.app.model.live;

public class LiveRoomBean {
    private int live_topic_total;
    private int state;
    private int id;
    private String refuse;

    public int getLive_topic_total() {
        return live_topic_total;
    }

    public void setLive_topic_total(int live_topic_total) {
        this.live_topic_total = live_topic_total;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRefuse() {
        return refuse;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }
}
