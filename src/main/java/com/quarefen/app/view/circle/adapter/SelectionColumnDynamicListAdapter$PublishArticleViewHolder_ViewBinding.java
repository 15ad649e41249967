/*
 * Connects the publish-article holder to its eleven views: the author header,
 * tv_item_post_content, a RoundedImageView cover, ll_zan with iv_zan and tv_item_zan, and ll_share
 * with tv_item_share. The constructor binds all eleven in one pass and unbind releases them. There
 * is no rebind method, so each holder needs a fresh instance.
 */
package com.quarefen.app.view.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectionColumnDynamicListAdapter$PublishArticleViewHolder_ViewBinding implements Unbinder {
  private SelectionColumnDynamicListAdapter.PublishArticleViewHolder target;

  public SelectionColumnDynamicListAdapter$PublishArticleViewHolder_ViewBinding(SelectionColumnDynamicListAdapter.PublishArticleViewHolder target, View source) {
    this.target = target;

    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_post_content = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'tv_item_post_content'", TextView.class);
    target.iv_article_cover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'iv_article_cover'", RoundedImageView.class);
    // ll_zan, iv_zan and tv_item_zan are three independent lookups: each id must resolve on its
    // own under source, and a missing one aborts the constructor after the earlier fields are
    // already assigned.
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_item_zan = Utils.findRequiredViewAsType(source, R.id.tv_item_zan, "field 'tv_item_zan'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.tv_item_share = Utils.findRequiredViewAsType(source, R.id.tv_item_share, "field 'tv_item_share'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionColumnDynamicListAdapter.PublishArticleViewHolder target = this.target;
    if (target == null) {
      // Thrown when an earlier unbind has already cleared the bindings; nothing is nulled in that
      // case.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After clearing, the holder keeps no references to these eleven views.
    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_post_content = null;
    target.iv_article_cover = null;
    target.ll_zan = null;
    target.iv_zan = null;
    target.tv_item_zan = null;
    target.ll_share = null;
    target.tv_item_share = null;
  }
}
