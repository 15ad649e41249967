/*
 * Pairs a tag string with a SendCommentBean, both stored as passed.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.SendCommentBean;

public class SendCommentEvent {
    public String tag;
    public SendCommentBean data;
    public SendCommentEvent(String tag, SendCommentBean data) {
        this.tag = tag;
        this.data = data;
    }
}
