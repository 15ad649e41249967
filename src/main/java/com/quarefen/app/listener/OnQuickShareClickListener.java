/*
 * Single argument-free click callback, with no item data passed.
 */
package com.quarefen.app.listener;

/**
 * 快讯的分享点击
 */
public interface OnQuickShareClickListener {

    void onQuickClick();
}
