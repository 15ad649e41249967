/*
 * Holds one activity event for a live room: an int type, the room id, an int event code and an
 * ActivityMsgBean payload. Unlike the sibling classes it does not extend BaseEntity; all members
 * are plain accessors.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.user.ActivityMsgBean;

public class LivesActivityResultBean {

    private int type; // 接口类型
    private int live_room_id;  // 直播间id
    private int event; // 事件
    private ActivityMsgBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLive_room_id() {
        return live_room_id;
    }

    public void setLive_room_id(int live_room_id) {
        this.live_room_id = live_room_id;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public ActivityMsgBean getData() {
        return data;
    }

    public void setData(ActivityMsgBean data) {
        this.data = data;
    }
}
