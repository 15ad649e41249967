package com.quarefen.app.listener;

/**
 * 快讯更多操作
 */
public interface QuickOptionListener {
    /**
     * 分享
     */
    void toShare();

    /**
     * 举报
     */
    void toReport();
}
