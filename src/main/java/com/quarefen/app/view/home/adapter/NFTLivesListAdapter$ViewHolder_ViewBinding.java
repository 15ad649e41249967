/*
 * Ties an NFTLivesListAdapter.ViewHolder to the six views of its list row and releases them again.
 * The constructor assigns every holder field from the row view by id. unbind clears those fields
 * and refuses a second call.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NFTLivesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NFTLivesListAdapter.ViewHolder target;

  /**
   * ButterKnife's required lookup throws when an id is missing from source or its view is not the
   * requested type. The quoted field name goes into that error.
   */
  public NFTLivesListAdapter$ViewHolder_ViewBinding(NFTLivesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", RelativeLayout.class);
    target.ivLivesCover = Utils.findRequiredViewAsType(source, R.id.iv_lives_cover, "field 'ivLivesCover'", RoundedImageView.class);
    target.tvLivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_lives_title, "field 'tvLivesTitle'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_author_tag = Utils.findRequiredViewAsType(source, R.id.tv_author_tag, "field 'tv_author_tag'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    NFTLivesListAdapter.ViewHolder target = this.target;
    // The first unbind set target to null, so a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list_item = null;
    target.ivLivesCover = null;
    target.tvLivesTitle = null;
    target.tv_author = null;
    target.tv_author_tag = null;
    target.tvStatus = null;
  }
}
