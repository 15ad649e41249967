/*
 * Connects the main content-row holder of LivesRoomContentAdapter to its row views. The
 * constructor resolves thirteen ids in source and writes each view straight into the holder's
 * fields, so those fields must be reachable from this package. unbind takes the holder back and
 * sets the same thirteen fields to null, so the row's views are no longer referenced through it.
 */
package com.quarefen.app.view.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.LivesMultiImageView;
import com.quarefen.app.view.widget.LivesQuoteView;
import com.quarefen.app.view.widget.UpDownView;

public class LivesRoomContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LivesRoomContentAdapter.ViewHolder target;

  public LivesRoomContentAdapter$ViewHolder_ViewBinding(LivesRoomContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in its message, when the id is
    // missing or the view is not of the given class; a layout without any of these ids cannot
    // build this holder.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.item_lives_icon, "field 'circleImageView'", CircleImageView.class);
    target.item_lives_name = Utils.findRequiredViewAsType(source, R.id.item_lives_name, "field 'item_lives_name'", TextView.class);
    target.item_lives_name_type = Utils.findRequiredViewAsType(source, R.id.item_lives_name_type, "field 'item_lives_name_type'", ImageView.class);
    target.item_lives_content = Utils.findRequiredViewAsType(source, R.id.item_lives_content, "field 'item_lives_content'", TextView.class);
    target.item_lives_time = Utils.findRequiredViewAsType(source, R.id.item_lives_time, "field 'item_lives_time'", TextView.class);
    target.btn_lives_share = Utils.findRequiredViewAsType(source, R.id.btn_lives_share, "field 'btn_lives_share'", TextView.class);
    target.btn_lives_withdraw = Utils.findRequiredViewAsType(source, R.id.btn_lives_withdraw, "field 'btn_lives_withdraw'", TextView.class);
    target.btn_lives_quote = Utils.findRequiredViewAsType(source, R.id.btn_lives_quote, "field 'btn_lives_quote'", TextView.class);
    target.btn_lives_content_praise = Utils.findRequiredViewAsType(source, R.id.btn_lives_content_praise, "field 'btn_lives_content_praise'", TextView.class);
    // view_question and view_quote share the LivesQuoteView class but take different ids, so
    // swapping the ids would swap which block each field drives.
    target.view_question = Utils.findRequiredViewAsType(source, R.id.view_question, "field 'view_question'", LivesQuoteView.class);
    target.view_quote = Utils.findRequiredViewAsType(source, R.id.view_quote, "field 'view_quote'", LivesQuoteView.class);
    target.mMultiImageViewLives = Utils.findRequiredViewAsType(source, R.id.multiImageView_thump_lives, "field 'mMultiImageViewLives'", LivesMultiImageView.class);
    target.tv_lives_direction = Utils.findRequiredViewAsType(source, R.id.tv_lives_direction, "field 'tv_lives_direction'", UpDownView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing means a second unbind
    // finds null and throws instead of running twice.
    LivesRoomContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.item_lives_name = null;
    target.item_lives_name_type = null;
    target.item_lives_content = null;
    target.item_lives_time = null;
    target.btn_lives_share = null;
    target.btn_lives_withdraw = null;
    target.btn_lives_quote = null;
    target.btn_lives_content_praise = null;
    target.view_question = null;
    target.view_quote = null;
    target.mMultiImageViewLives = null;
    target.tv_lives_direction = null;
  }
}
