// Stand-in for NetEase IM's MsgAttachment: the attachment of a message, in JSON.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {

    String toJson(boolean send);
}
