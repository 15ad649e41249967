/*
 * Binds the vote-row holder of LivesRoomContentAdapter. The constructor finds ten views in the row
 * by id, among them the single-choice and multi-choice vote widgets and the layout behind
 * btn_multi_vote, and assigns them to the holder; unbind nulls the same ten fields once.
 */
package com.quarefen.app.view.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;

public class LivesRoomContentAdapter$VoteViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to find the holder to clear.
   */
  private LivesRoomContentAdapter.VoteViewHolder target;

  public LivesRoomContentAdapter$VoteViewHolder_ViewBinding(LivesRoomContentAdapter.VoteViewHolder target,
      View source) {
    this.target = target;

    // The first five ids match those bound for the other row holders of this adapter, so the
    // shared header views of every row kind come from the same ids.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.item_lives_icon, "field 'circleImageView'", CircleImageView.class);
    target.item_lives_name = Utils.findRequiredViewAsType(source, R.id.item_lives_name, "field 'item_lives_name'", TextView.class);
    target.item_lives_name_type = Utils.findRequiredViewAsType(source, R.id.item_lives_name_type, "field 'item_lives_name_type'", ImageView.class);
    target.item_lives_time = Utils.findRequiredViewAsType(source, R.id.item_lives_time, "field 'item_lives_time'", TextView.class);
    target.btn_lives_content_praise = Utils.findRequiredViewAsType(source, R.id.btn_lives_content_praise, "field 'btn_lives_content_praise'", TextView.class);
    target.tv_vote_title = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'tv_vote_title'", TextView.class);
    target.tv_vote_status = Utils.findRequiredViewAsType(source, R.id.tv_vote_status, "field 'tv_vote_status'", TextView.class);
    target.voteView = Utils.findRequiredViewAsType(source, R.id.vote_view, "field 'voteView'", VoteView.class);
    target.voteMultiView = Utils.findRequiredViewAsType(source, R.id.vote_multi_view, "field 'voteMultiView'", VoteMultiView.class);
    // btn_multi_vote is bound as a RelativeLayout, so the view with this id in the layout must be
    // a RelativeLayout or a subclass for the cast to pass.
    target.btn_multi_vote = Utils.findRequiredViewAsType(source, R.id.btn_multi_vote, "field 'btn_multi_vote'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LivesRoomContentAdapter.VoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.item_lives_name = null;
    target.item_lives_name_type = null;
    target.item_lives_time = null;
    target.btn_lives_content_praise = null;
    target.tv_vote_title = null;
    target.tv_vote_status = null;
    target.voteView = null;
    target.voteMultiView = null;
    target.btn_multi_vote = null;
  }
}
