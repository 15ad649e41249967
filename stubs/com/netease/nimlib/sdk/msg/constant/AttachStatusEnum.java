// Stand-in for NetEase IM's AttachStatusEnum: the download state of a message's attachment.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def, transferring, transferred, fail
}
