// Stand-in for NetEase IM's NIMClient: NetEase's servers can't be reached here, so an attachment download fails at once (status fail, nothing downloaded); the chat rooms are the backend stand-in's (see chatroom/ChatRooms).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRooms;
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
        if (clazz == ChatRoomService.class || clazz == ChatRoomServiceObserver.class) {
            return clazz.cast(ChatRooms.INSTANCE);
        }
        throw new IllegalArgumentException("no stand-in for " + clazz.getName());
    }
}
