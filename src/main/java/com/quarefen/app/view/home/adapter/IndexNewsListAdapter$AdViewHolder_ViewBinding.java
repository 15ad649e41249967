/*
 * Looks up the four views IndexNewsListAdapter.AdViewHolder uses in its ad item layout and stores
 * them in the holder's fields, then nulls them in unbind(). The constructor runs from
 * ButterKnife.bind in the holder's constructor. unbind() clears target first, so it can succeed
 * only once.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IndexNewsListAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private IndexNewsListAdapter.AdViewHolder target;

  public IndexNewsListAdapter$AdViewHolder_ViewBinding(IndexNewsListAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is absent or
    // the view has another class.
    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", RelativeLayout.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_name_time, "field 'tvAuthorTime'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'ivCover'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    IndexNewsListAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list_item = null;
    target.tvArticleTitle = null;
    target.tvAuthorTime = null;
    target.ivCover = null;
  }
}
