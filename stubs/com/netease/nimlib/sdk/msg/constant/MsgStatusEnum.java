// Stand-in for NetEase IM's MsgStatusEnum: a message's send/read status.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail, read, unread
}
