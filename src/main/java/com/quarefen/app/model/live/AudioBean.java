package com.quarefen.app.model.live;

/**
 * 直播间语音消息的附件（由 IM 消息的 attach 解析）
 */
public class AudioBean {
}
