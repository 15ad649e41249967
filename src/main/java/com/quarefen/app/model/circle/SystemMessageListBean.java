package com.quarefen.app.model.circle;

/**
 * 系统消息
 */
public class SystemMessageListBean {
}
