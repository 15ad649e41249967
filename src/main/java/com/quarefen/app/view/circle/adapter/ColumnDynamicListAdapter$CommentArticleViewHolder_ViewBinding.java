/*
 * Looks up the ten child views of a CommentArticleViewHolder inside its item view, stores them in
 * the holder's fields, and clears them again in unbind. The constructor either fills every field
 * or throws. Unbind may be called once, after which the holder's view fields are null and any code
 * still reading them would fail.
 */
package com.quarefen.app.view.circle.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ColumnDynamicListAdapter$CommentArticleViewHolder_ViewBinding implements Unbinder {
  private ColumnDynamicListAdapter.CommentArticleViewHolder target;

  public ColumnDynamicListAdapter$CommentArticleViewHolder_ViewBinding(
      ColumnDynamicListAdapter.CommentArticleViewHolder target, View source) {
    // The holder is stored before the lookups so that unbind can reach it; if a lookup fails, the
    // fields already assigned stay in place.
    this.target = target;

    // Each lookup searches only the subtree under source. It throws IllegalStateException naming
    // the field if the id is absent or the view has another type.
    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_article_title = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tv_item_article_title'", TextView.class);
    target.tv_item_article_author = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tv_item_article_author'", TextView.class);
    target.iv_article_cover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'iv_article_cover'", RoundedImageView.class);
    target.recycler_comment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recycler_comment'", RecyclerView.class);
    target.tv_check_all = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ColumnDynamicListAdapter.CommentArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a second unbind hit the null check and throw,
    // instead of clearing the fields twice.
    this.target = null;

    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_article_title = null;
    target.tv_item_article_author = null;
    target.iv_article_cover = null;
    target.recycler_comment = null;
    target.tv_check_all = null;
    target.rl_data = null;
  }
}
