package com.quarefen.app.model.circle;

/**
 * 发布动态成功后发出的事件，收到后刷新动态列表
 */
public class CreateDynamicMsgBean {
}
