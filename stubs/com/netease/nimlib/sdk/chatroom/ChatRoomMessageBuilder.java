// Stand-in for NetEase IM's ChatRoomMessageBuilder: builds a chat room message (a holder of its members, see ChatRooms).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomMessageBuilder {

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        Map<String, Object> members = new HashMap<>();
        members.put("MsgType", MsgTypeEnum.custom);
        members.put("AttachStr", attachment.toJson(false));
        return ChatRooms.message(members);
    }
}
