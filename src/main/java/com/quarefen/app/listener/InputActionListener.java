/*
 * Two argument-free callbacks, one for the share action and one for close.
 */
package com.quarefen.app.listener;

public interface InputActionListener {
    void share();//分享
    void close();//关闭
}
