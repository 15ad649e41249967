package com.quarefen.app.listener;

import com.quarefen.app.model.live.LivesContentsBean;

/**
 * 聊天室输入框提交事件
 */
public interface ChatRoomInputSubmitListener {
    //点击发送按钮
    void toSubmit(LivesContentsBean quoteData, String content);

    //点击引用图标
    void showQuoteData(LivesContentsBean data);

    //没有输入数据
    void contentIsNull();

}
