/*
 * Argument-free callbacks, one for each input mode the user switches to.
 */
package com.quarefen.app.listener;

/**
 * 聊天室切换输入的状态
 */
public interface ChatRoomInputChangeListener {

    void toVote();//投票

    void toGallery();

    void toVoice();//语音
}
