package com.quarefen.app.model.live;

/**
 * 直播地址
 */
public class LiveAddrBean {
}
