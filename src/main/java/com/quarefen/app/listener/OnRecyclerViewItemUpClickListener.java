/*
 * Up and down clicks, each with the view, the position and the QuickListBean.
 */
package com.quarefen.app.listener;

import android.view.View;

import com.quarefen.app.model.quick.QuickListBean;

/**
 * 上下滑动
 */
public interface OnRecyclerViewItemUpClickListener {
    void onItemUpClick(View v, int position, QuickListBean data);

    void onItemDownClick(View v, int position, QuickListBean data);
}
