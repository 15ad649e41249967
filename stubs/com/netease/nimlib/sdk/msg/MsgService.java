// Stand-in for NetEase IM's MsgService: the message calls the code makes.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgService {

    void downloadAttachment(IMMessage message, boolean thumb);
}
