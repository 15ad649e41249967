/*
 * Callback that reports the newly chosen type as an integer position.
 */
package com.quarefen.app.listener;

/**
 * 切换互动分类
 */
public interface ChangeHudongTypeListener {
    void toChangeType(int position);
}
