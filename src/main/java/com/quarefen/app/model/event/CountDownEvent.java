package com.quarefen.app.model.event;

/**
 *    desc   : 倒计时事件
 */
public class CountDownEvent {
}
