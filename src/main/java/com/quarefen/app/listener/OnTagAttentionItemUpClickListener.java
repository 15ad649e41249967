/*
 * Up and down clicks that pass the view, the position and an int type, with no data bean.
 */
package com.quarefen.app.listener;

import android.view.View;

/**
 * 上下滑动
 */
public interface OnTagAttentionItemUpClickListener {
    void onItemUpClick(View v, int position, int type);

    void onItemDownClick(View v, int position, int type);
}
