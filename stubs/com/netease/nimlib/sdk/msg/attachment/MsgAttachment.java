// Stand-in for NetEase IM's MsgAttachment: the attachment of a message.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}
