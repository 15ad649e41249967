// Stand-in for NetEase IM's AudioAttachment: a voice message's attachment and its length ({"dur":ms}).
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment implements MsgAttachment {

    private long duration;

    /** 时长（毫秒） */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"dur\":" + duration + "}";
    }
}
