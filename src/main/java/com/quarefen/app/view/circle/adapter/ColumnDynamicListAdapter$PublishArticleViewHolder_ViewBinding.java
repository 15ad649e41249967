/*
 * Binds the eleven views of a PublishArticleViewHolder, covering the author header, post text,
 * cover image and the zan and share rows, and clears them in unbind. The constructor needs an item
 * view that holds every listed id with the matching type. Unbind succeeds only once and leaves the
 * holder's view fields null.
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

public class ColumnDynamicListAdapter$PublishArticleViewHolder_ViewBinding implements Unbinder {
  private ColumnDynamicListAdapter.PublishArticleViewHolder target;

  public ColumnDynamicListAdapter$PublishArticleViewHolder_ViewBinding(
      ColumnDynamicListAdapter.PublishArticleViewHolder target, View source) {
    this.target = target;

    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_post_content = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'tv_item_post_content'", TextView.class);
    // iv_article_cover must be a RoundedImageView, not a plain ImageView, or the lookup throws.
    target.iv_article_cover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'iv_article_cover'", RoundedImageView.class);
    // ll_zan, iv_zan and tv_item_zan are three separate required lookups. Removing any of those
    // ids from the layout makes binding fail, even if the holder no longer uses that view.
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_item_zan = Utils.findRequiredViewAsType(source, R.id.tv_item_zan, "field 'tv_item_zan'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.tv_item_share = Utils.findRequiredViewAsType(source, R.id.tv_item_share, "field 'tv_item_share'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnDynamicListAdapter.PublishArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes later unbind calls throw, and the field resets below drop
    // the holder's references to the views.
    this.target = null;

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
