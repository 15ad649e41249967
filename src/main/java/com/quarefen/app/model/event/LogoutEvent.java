package com.quarefen.app.model.event;

/**
 * 退出登录
 */
public class LogoutEvent {
}
