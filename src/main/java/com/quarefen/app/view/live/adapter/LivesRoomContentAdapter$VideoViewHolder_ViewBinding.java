/*
 * Binds the video-row holder of LivesRoomContentAdapter to the views in its inflated row. The
 * constructor looks up seven views by id and stores each in the matching holder field, and unbind
 * clears them again; unbind may run only once per binding.
 */
package com.quarefen.app.view.live.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class LivesRoomContentAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can null the same holder's fields; null afterwards marks the binding
   * as cleared.
   */
  private LivesRoomContentAdapter.VideoViewHolder target;

  public LivesRoomContentAdapter$VideoViewHolder_ViewBinding(LivesRoomContentAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row lacks the id or the view has
    // another type, so layout and holder must stay in step.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.item_lives_icon, "field 'circleImageView'", CircleImageView.class);
    target.item_lives_name = Utils.findRequiredViewAsType(source, R.id.item_lives_name, "field 'item_lives_name'", TextView.class);
    target.item_lives_name_type = Utils.findRequiredViewAsType(source, R.id.item_lives_name_type, "field 'item_lives_name_type'", ImageView.class);
    target.item_lives_time = Utils.findRequiredViewAsType(source, R.id.item_lives_time, "field 'item_lives_time'", TextView.class);
    target.btn_lives_content_praise = Utils.findRequiredViewAsType(source, R.id.btn_lives_content_praise, "field 'btn_lives_content_praise'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_full, "field 'button'", TextView.class);
    target.livesWebView = Utils.findRequiredViewAsType(source, R.id.lives_web, "field 'livesWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    LivesRoomContentAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.item_lives_name = null;
    target.item_lives_name_type = null;
    target.item_lives_time = null;
    target.btn_lives_content_praise = null;
    target.button = null;
    target.livesWebView = null;
  }
}
