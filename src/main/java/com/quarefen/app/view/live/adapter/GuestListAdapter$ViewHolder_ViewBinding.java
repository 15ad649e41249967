/*
 * Connects the four view fields of a GuestListAdapter content-row holder to views found by id in
 * its row, and clears them again. The constructor looks up each view and checks its type, so a row
 * layout that lacks one of the ids fails while binding. unbind may run only once, and afterwards
 * the holder's fields are null.
 */
package com.quarefen.app.view.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class GuestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuestListAdapter.ViewHolder target;

  public GuestListAdapter$ViewHolder_ViewBinding(GuestListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_ibroadcater_nick_name, "field 'tvAuthorName'", TextView.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_broadcater_head_pic, "field 'ivAuthorAvatar'", ImageView.class);
    target.recycle_desc = Utils.findRequiredViewAsType(source, R.id.recycle_desc, "field 'recycle_desc'", RecyclerView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow_broadcaster, "field 'tvFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    GuestListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthorName = null;
    target.ivAuthorAvatar = null;
    target.recycle_desc = null;
    target.tvFollow = null;
  }
}
