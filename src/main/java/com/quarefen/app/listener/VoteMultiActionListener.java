/*
 * Multi-choice vote that passes an item id, a ready-built OkHttp RequestBody and the
 * VoteMultiView.
 */
package com.quarefen.app.listener;

import com.quarefen.app.view.widget.vote.VoteMultiView;

import okhttp3.RequestBody;

//多选投票事件
public interface VoteMultiActionListener {
    void onVoteMultiClickListener(int itemId, RequestBody body, VoteMultiView view);
}
