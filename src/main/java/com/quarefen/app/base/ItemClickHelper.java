/*
 * Groups three stateless callback interfaces: a click and a long click that report the view and
 * its layout position, and a click that also carries several string ids, a name and an openType.
 */
package com.quarefen.app.base;

import android.view.View;

/**
 * recyclerview的点击事件
 */

public class ItemClickHelper {

    public interface OnItemClickListener {
        void onItemClick(View view, int layoutPosition);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int layoutPosition);
    }

    public interface ProductOnClickListener {
        void onItmeClick(View view, int layoutPosition, String user_id, String news_sort_id,
                         String news_type, String news_id, String news_sort_name, int openType);
    }
}
