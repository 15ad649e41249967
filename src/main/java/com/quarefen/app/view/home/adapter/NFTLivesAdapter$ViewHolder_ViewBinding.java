/*
 * Links an NFTLivesAdapter.ViewHolder to the six views of its row layout, and later breaks that
 * link. The constructor fills each holder field by looking up its id in the row view. unbind
 * clears all six fields and may run only once.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NFTLivesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NFTLivesAdapter.ViewHolder target;

  /**
   * Each lookup uses ButterKnife's required lookup. It throws when the id is absent from source or
   * the view has another type, and the error names the quoted field.
   */
  public NFTLivesAdapter$ViewHolder_ViewBinding(NFTLivesAdapter.ViewHolder target, View source) {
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
    NFTLivesAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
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
