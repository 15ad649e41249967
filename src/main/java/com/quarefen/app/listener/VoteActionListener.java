/*
 * Vote click that passes the VoteActionBean, the chosen option id, the position, the VoteView and
 * the clicked View.
 */
package com.quarefen.app.listener;

import android.view.View;

import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.view.widget.vote.VoteView;

//投票事件
public interface VoteActionListener {
    void onVoteClickListener(VoteActionBean data, int optionId, int postion, VoteView view, View v);
}
