/*
 * Item click that reports the clicked view and its adapter position.
 */
package com.quarefen.app.listener;

import android.view.View;

/**
 * 定义  item中  各个点击事件
 */
public interface OnRecycleViewItemClickListener {
    void onItemClick(View v, int position);
}
