/*
 * Jump takes an int type and a string cid; search takes the query text.
 */
package com.quarefen.app.listener;

public interface OnSearchHotItemClickListener {
    void toJump(int type,String cid);
    void toSearch(String content);

}
