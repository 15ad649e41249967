package com.quarefen.app.view.widget.livegiftview;

/**
 * 礼物/活动消息动画所展示的数据（MyGiftBean、ActivityMsgBean）
 */
public interface GiftModel {
}
