/*
 * Follow button click that passes the position, the broadcaster bean and the button's TextView.
 */
package com.quarefen.app.listener;

import android.widget.TextView;

import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;

public interface OnLivesFollowListener {
    void onFollowBtnClickListener(int position, LivesTypeHotBroadcasterListBean listBean,TextView followTextView);
}
