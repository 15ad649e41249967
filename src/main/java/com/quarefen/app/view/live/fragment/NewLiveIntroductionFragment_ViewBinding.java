/*
 * Looks up each required view of NewLiveIntroductionFragment's layout by resource id and stores it
 * in the matching field, then clears all of those fields again in unbind. The constructor runs
 * against the layout root, so the fields are filled before the fragment uses them. Unbind works
 * once per binding; a second call throws. Fields and ids mostly share a name, but tvCoverName
 * reads R.id.tv_lives_name and ivLiveCover reads R.id.iv_live_cover.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.MyGridView;

public class NewLiveIntroductionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where it is set to null so that a second unbind can be
   * detected.
   */
  private NewLiveIntroductionFragment target;

  /**
   * source is the root that is searched. Each ButterKnife lookup throws if the id is missing from
   * it or the view found is not of the stated class, and the quoted field name goes into the
   * message. A layout change that drops or retypes a view therefore fails here, not later as a
   * null field.
   */
  public NewLiveIntroductionFragment_ViewBinding(NewLiveIntroductionFragment target, View source) {
    this.target = target;

    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvLiveDesc = Utils.findRequiredViewAsType(source, R.id.tv_live_desc, "field 'tvLiveDesc'", TextView.class);
    target.ll_countdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'll_countdown'", LinearLayout.class);
    target.ll_countdown_top = Utils.findRequiredViewAsType(source, R.id.ll_countdown_top, "field 'll_countdown_top'", LinearLayout.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.tv_join_lives = Utils.findRequiredViewAsType(source, R.id.tv_join_lives, "field 'tv_join_lives'", TextView.class);
    target.ll_organizer = Utils.findRequiredViewAsType(source, R.id.ll_organizer, "field 'll_organizer'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_sponsor = Utils.findRequiredViewAsType(source, R.id.ll_sponsor, "field 'll_sponsor'", LinearLayout.class);
    target.tv_organizer = Utils.findRequiredViewAsType(source, R.id.tv_organizer, "field 'tv_organizer'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_sponsor = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tv_sponsor'", TextView.class);
    target.iv_broadcater_head_pic = Utils.findRequiredViewAsType(source, R.id.iv_broadcater_head_pic, "field 'iv_broadcater_head_pic'", ImageView.class);
    target.tv_ibroadcater_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_ibroadcater_nick_name, "field 'tv_ibroadcater_nick_name'", TextView.class);
    target.tv_broadcaster_desc = Utils.findRequiredViewAsType(source, R.id.tv_broadcaster_desc, "field 'tv_broadcaster_desc'", TextView.class);
    target.tv_follow_broadcaster = Utils.findRequiredViewAsType(source, R.id.tv_follow_broadcaster, "field 'tv_follow_broadcaster'", TextView.class);
    target.ll_guest = Utils.findRequiredViewAsType(source, R.id.ll_guest, "field 'll_guest'", LinearLayout.class);
    target.recycle_guest = Utils.findRequiredViewAsType(source, R.id.recycle_guest, "field 'recycle_guest'", RecyclerView.class);
    target.ll_media = Utils.findRequiredViewAsType(source, R.id.ll_media, "field 'll_media'", LinearLayout.class);
    target.grid_media = Utils.findRequiredViewAsType(source, R.id.grid_media, "field 'grid_media'", MyGridView.class);
    target.ivLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'ivLiveCover'", ImageView.class);
    // The field is bound to tv_lives_name, not to an id that follows the field name, so renaming
    // either side means editing this line.
    target.tvCoverName = Utils.findRequiredViewAsType(source, R.id.tv_lives_name, "field 'tvCoverName'", TextView.class);
    target.tv_manage_guest = Utils.findRequiredViewAsType(source, R.id.tv_manage_guest, "field 'tv_manage_guest'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled first, so the views below are cleared through the
    // local and the binding no longer refers to the fragment.
    NewLiveIntroductionFragment target = this.target;
    // A repeated unbind finds target null and fails fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view frees the view hierarchy from the fragment, which can outlive its
    // view. Any fragment code that runs after unbind sees null in these fields.
    target.tvLiveName = null;
    target.tvLiveDesc = null;
    target.ll_countdown = null;
    target.ll_countdown_top = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_remind = null;
    target.tv_join_lives = null;
    target.ll_organizer = null;
    target.ll_time = null;
    target.ll_address = null;
    target.ll_sponsor = null;
    target.tv_organizer = null;
    target.tv_time = null;
    target.tv_address = null;
    target.tv_sponsor = null;
    target.iv_broadcater_head_pic = null;
    target.tv_ibroadcater_nick_name = null;
    target.tv_broadcaster_desc = null;
    target.tv_follow_broadcaster = null;
    target.ll_guest = null;
    target.recycle_guest = null;
    target.ll_media = null;
    target.grid_media = null;
    target.ivLiveCover = null;
    target.tvCoverName = null;
    target.tv_manage_guest = null;
  }
}
