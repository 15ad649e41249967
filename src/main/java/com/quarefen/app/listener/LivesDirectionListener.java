/*
 * Reports a switch of list direction as an integer type.
 */
package com.quarefen.app.listener;

/**
 * 直播内容列表页切换
 */
public interface LivesDirectionListener {
    void livesDirection(int type);
}
