package com.quarefen.app.listener;

/**
 * 聊天室回复输入框
 */
public interface ChatRoomInputReplyListener {
    //点击发送按钮
    void toReply(int position, String content);

    //没有输入数据
    void contentIsNull();

}
