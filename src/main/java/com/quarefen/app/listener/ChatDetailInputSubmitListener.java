/*
 * Send passes the typed text, while the gallery and empty-input callbacks carry no data.
 */
package com.quarefen.app.listener;

/**
 * 聊天室详情页面的输入框
 */
public interface ChatDetailInputSubmitListener {
    //点击发送按钮
    void toSubmit(String content);

    void toGallery();

    //没有输入数据
    void contentIsNull();
}
