// Stand-in for NetEase IM's ChatRoomService: entering and leaving a chat room.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;

public interface ChatRoomService {

    void enterChatRoom(EnterChatRoomData data);

    void exitChatRoom(String roomId);
}
