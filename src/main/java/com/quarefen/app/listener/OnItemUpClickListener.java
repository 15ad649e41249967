/*
 * Up and down item clicks, each passing the view, the position and the QuickListBean.
 */
package com.quarefen.app.listener;

import android.view.View;

import com.quarefen.app.model.quick.QuickListBean;

/**
 * point详情
 */
public interface OnItemUpClickListener {
    void onItemUpClick(View v, int position, QuickListBean data);

    void onItemDownClick(View v, int position, QuickListBean data);
}
