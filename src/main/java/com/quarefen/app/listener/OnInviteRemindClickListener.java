/*
 * Item click that reports a position and an int type.
 */
package com.quarefen.app.listener;

public interface OnInviteRemindClickListener {
    void onItemClick(int position,int type);
}
