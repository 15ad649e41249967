/*
 * Connects IndexNewsListAdapter.LivesViewHolder to its live item layout. The constructor, invoked
 * through ButterKnife.bind from the holder's constructor, looks up six ids in the root view and
 * stores each typed view in the holder. unbind() clears target and then every field, and throws
 * IllegalStateException when target is already null.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IndexNewsListAdapter$LivesViewHolder_ViewBinding implements Unbinder {
  private IndexNewsListAdapter.LivesViewHolder target;

  public IndexNewsListAdapter$LivesViewHolder_ViewBinding(IndexNewsListAdapter.LivesViewHolder target,
      View source) {
    this.target = target;

    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", RelativeLayout.class);
    target.ivLivesCover = Utils.findRequiredViewAsType(source, R.id.iv_lives_cover, "field 'ivLivesCover'", RoundedImageView.class);
    target.tvLivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_lives_title, "field 'tvLivesTitle'", TextView.class);
    // tv_author and tv_author_tag are separate views, and the adapter writes the same nickname
    // into both. Each id therefore has to exist, or the lookup throws.
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_author_tag = Utils.findRequiredViewAsType(source, R.id.tv_author_tag, "field 'tv_author_tag'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexNewsListAdapter.LivesViewHolder target = this.target;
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
