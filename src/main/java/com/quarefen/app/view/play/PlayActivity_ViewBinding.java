/*
 * Binds the PlayActivity view fields to views inside an inflated layout and later clears them. The
 * constructor looks up each id in the source view and casts it to the field's type; a view that is
 * absent or has a different type makes the lookup fail, with the quoted field name in the message.
 * unbind nulls every bound field and works only once.
 */
package com.quarefen.app.view.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ExpandableTextView;

public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  /**
   * Runs on the UI thread after the layout is inflated; source must contain every id listed below.
   */
  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target, View source) {
    this.target = target;

    // Each lookup pairs one layout id with one field; adding a bound view means adding a line here
    // and a matching null in unbind.
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'llProgress'", LinearLayout.class);
    target.playerSeekBar = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'playerSeekBar'", SeekBar.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.exo_next, "field 'nextButton'", ImageButton.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.exo_play, "field 'playButton'", ImageButton.class);
    target.pauseButton = Utils.findRequiredViewAsType(source, R.id.exo_pause, "field 'pauseButton'", ImageButton.class);
    target.previousButton = Utils.findRequiredViewAsType(source, R.id.exo_prev, "field 'previousButton'", ImageButton.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.exo_duration, "field 'durationView'", TextView.class);
    target.positionView = Utils.findRequiredViewAsType(source, R.id.exo_position, "field 'positionView'", TextView.class);
    target.openPlayer = Utils.findRequiredViewAsType(source, R.id.common_playing_player, "field 'openPlayer'", ImageView.class);
    target.mExitPlay = Utils.findRequiredViewAsType(source, R.id.exit_play, "field 'mExitPlay'", ImageView.class);
    target.mImgPlayShare = Utils.findRequiredViewAsType(source, R.id.img_play_share, "field 'mImgPlayShare'", ImageView.class);
    target.textPlayTitle = Utils.findRequiredViewAsType(source, R.id.text_play_title, "field 'textPlayTitle'", TextView.class);
    target.textPlayDesc = Utils.findRequiredViewAsType(source, R.id.text_play_desc, "field 'textPlayDesc'", ExpandableTextView.class);
    target.textPlayDate = Utils.findRequiredViewAsType(source, R.id.text_play_date, "field 'textPlayDate'", TextView.class);
    target.llPlayBottom = Utils.findRequiredViewAsType(source, R.id.ll_play_bottom, "field 'llPlayBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.rlPlay = null;
    target.llProgress = null;
    target.playerSeekBar = null;
    target.nextButton = null;
    target.playButton = null;
    target.pauseButton = null;
    target.previousButton = null;
    target.durationView = null;
    target.positionView = null;
    target.openPlayer = null;
    target.mExitPlay = null;
    target.mImgPlayShare = null;
    target.textPlayTitle = null;
    target.textPlayDesc = null;
    target.textPlayDate = null;
    target.llPlayBottom = null;
  }
}
