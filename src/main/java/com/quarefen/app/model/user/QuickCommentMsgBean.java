package com.quarefen.app.model.user;

/**
 * 快讯评论成功后发出的事件，收到后刷新评论列表
 */
public class QuickCommentMsgBean {
}
