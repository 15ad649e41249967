/*
 * Fills the question-row holder of LivesRoomQuestionAdapter from its inflated row and clears it
 * later. The holder's constructor calls ButterKnife.bind, which creates this binding. The
 * constructor here looks up fourteen ids in the row and assigns each view to a holder field.
 * unbind marks the binding cleared and then nulls those fourteen fields, and it throws if it is
 * called a second time.
 */
package com.quarefen.app.view.live.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.LivesMultiImageView;
import com.quarefen.app.view.widget.LivesQuoteView;

public class LivesRoomQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; it becomes null on the first unbind, which is how a repeat call
   * is detected.
   */
  private LivesRoomQuestionAdapter.ViewHolder target;

  public LivesRoomQuestionAdapter$ViewHolder_ViewBinding(LivesRoomQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.item_lives_icon, "field 'circleImageView'", CircleImageView.class);
    target.item_lives_name = Utils.findRequiredViewAsType(source, R.id.item_lives_name, "field 'item_lives_name'", TextView.class);
    // Unlike the content adapter's holders, item_lives_name_type is bound as a TextView here,
    // matching the field on which the question adapter sets badge text and colour; an ImageView in
    // the layout would fail this cast.
    target.item_lives_name_type = Utils.findRequiredViewAsType(source, R.id.item_lives_name_type, "field 'item_lives_name_type'", TextView.class);
    target.item_lives_content = Utils.findRequiredViewAsType(source, R.id.item_lives_content, "field 'item_lives_content'", TextView.class);
    // rl_lives_question is typed LinearLayout to match the holder field, which the adapter shows
    // for answered questions and hides otherwise.
    target.rl_lives_question = Utils.findRequiredViewAsType(source, R.id.rl_lives_question, "field 'rl_lives_question'", LinearLayout.class);
    target.tv_question_content = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tv_question_content'", TextView.class);
    target.item_lives_time = Utils.findRequiredViewAsType(source, R.id.item_lives_time, "field 'item_lives_time'", TextView.class);
    target.view_quote = Utils.findRequiredViewAsType(source, R.id.view_quote, "field 'view_quote'", LivesQuoteView.class);
    target.rl_function = Utils.findRequiredViewAsType(source, R.id.rl_function, "field 'rl_function'", RelativeLayout.class);
    target.tv_quote_question = Utils.findRequiredViewAsType(source, R.id.tv_quote_question, "field 'tv_quote_question'", TextView.class);
    target.tv_reply_question = Utils.findRequiredViewAsType(source, R.id.tv_reply_question, "field 'tv_reply_question'", TextView.class);
    target.tv_delete_question = Utils.findRequiredViewAsType(source, R.id.tv_delete_question, "field 'tv_delete_question'", TextView.class);
    target.btn_lives_function = Utils.findRequiredViewAsType(source, R.id.btn_lives_function, "field 'btn_lives_function'", TextView.class);
    target.mMultiImageViewLives = Utils.findRequiredViewAsType(source, R.id.multiImageView_thump_lives, "field 'mMultiImageViewLives'", LivesMultiImageView.class);
  }

  @Override
  public void unbind() {
    // The null check makes unbind one-shot: after the first call target is null, and any further
    // call throws IllegalStateException.
    LivesRoomQuestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.item_lives_name = null;
    target.item_lives_name_type = null;
    target.item_lives_content = null;
    target.rl_lives_question = null;
    target.tv_question_content = null;
    target.item_lives_time = null;
    target.view_quote = null;
    target.rl_function = null;
    target.tv_quote_question = null;
    target.tv_reply_question = null;
    target.tv_delete_question = null;
    target.btn_lives_function = null;
    target.mMultiImageViewLives = null;
  }
}
