package com.quarefen.app.model.live;

/**
 * 直播间礼物数据
 */
public class LivesGiftDataBean {
}
