// Stand-in for NetEase IM's NIMClient: NetEase's servers can't be reached here, so an attachment download fails at once (status fail, nothing downloaded).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NIMClient {

    private static final MsgService MSG_SERVICE = new MsgService() {
        @Override
        public void downloadAttachment(IMMessage message, boolean thumb) {
            message.setAttachStatus(AttachStatusEnum.fail);
        }
    };

    public static <T> T getService(Class<T> clazz) {
        if (clazz == MsgService.class) {
            return clazz.cast(MSG_SERVICE);
        }
        throw new IllegalArgumentException("no stand-in for " + clazz.getName());
    }
}
