/*
 * Item click by position, plus a second callback that takes a content string.
 */
package com.quarefen.app.listener;

public interface OnRecyclerViewItemCollectListener {
    void onItemUpClick(int position);

    void onTongji(String content);

}
