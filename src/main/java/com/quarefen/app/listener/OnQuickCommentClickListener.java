/*
 * Comment click that passes the position, the QuickListBean and a TextView.
 */
package com.quarefen.app.listener;

import android.widget.TextView;

import com.quarefen.app.model.quick.QuickListBean;

public interface OnQuickCommentClickListener {
    void onQuickCommentClick(int postion, QuickListBean quickListBean, TextView view);
}
