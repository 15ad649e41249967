/*
 * Up and down clicks that carry the view, the position and the QuickListBean item.
 */
package com.quarefen.app.listener;

import android.view.View;

import com.quarefen.app.model.quick.QuickListBean;

/**
 * 上下滑动
 */
public interface OnTagRecyclerViewItemUpClickListener {
    void onItemUpClick(View v, int position, QuickListBean data);

    void onItemDownClick(View v, int position, QuickListBean data);
}
