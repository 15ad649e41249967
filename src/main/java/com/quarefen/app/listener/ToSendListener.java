/*
 * Requests a send, given an int type and a list position.
 */
package com.quarefen.app.listener;

//切换发送验证码
public interface ToSendListener {
    void toSend(int type,int position);
}
