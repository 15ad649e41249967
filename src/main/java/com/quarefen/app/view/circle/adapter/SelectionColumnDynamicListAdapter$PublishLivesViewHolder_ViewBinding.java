/*
 * Binds thirteen views of the publish-lives holder under one root and clears them in unbind.
 * Besides the author header and post content, it resolves a RoundedImageView cover and the
 * LinearLayouts ll_notice, ll_ing and ll_end. It also resolves tv_notice, iv_lives_ing,
 * tv_ing_hot_count and tv_end_hot_count. Every lookup is required, so the inflated layout must
 * hold all three layouts at once.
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

public class SelectionColumnDynamicListAdapter$PublishLivesViewHolder_ViewBinding implements Unbinder {
  private SelectionColumnDynamicListAdapter.PublishLivesViewHolder target;

  public SelectionColumnDynamicListAdapter$PublishLivesViewHolder_ViewBinding(SelectionColumnDynamicListAdapter.PublishLivesViewHolder target, View source) {
    this.target = target;

    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_post_content = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'tv_item_post_content'", TextView.class);
    target.iv_lives_cover = Utils.findRequiredViewAsType(source, R.id.iv_lives_cover, "field 'iv_lives_cover'", RoundedImageView.class);
    // The three LinearLayouts are bound unconditionally; this class does not choose among them, it
    // only hands all three to the holder.
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    target.ll_ing = Utils.findRequiredViewAsType(source, R.id.ll_ing, "field 'll_ing'", LinearLayout.class);
    target.ll_end = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'll_end'", LinearLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.iv_lives_ing = Utils.findRequiredViewAsType(source, R.id.iv_lives_ing, "field 'iv_lives_ing'", ImageView.class);
    target.tv_ing_hot_count = Utils.findRequiredViewAsType(source, R.id.tv_ing_hot_count, "field 'tv_ing_hot_count'", TextView.class);
    // If this lookup fails, the twelve fields above are already assigned while tv_end_hot_count
    // stays unset, because the exception leaves the constructor part way through.
    target.tv_end_hot_count = Utils.findRequiredViewAsType(source, R.id.tv_end_hot_count, "field 'tv_end_hot_count'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionColumnDynamicListAdapter.PublishLivesViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes unbind one-shot: call it twice and the second call throws before
    // touching any field.
    this.target = null;

    // All thirteen fields are released here, matching the constructor.
    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_post_content = null;
    target.iv_lives_cover = null;
    target.ll_notice = null;
    target.ll_ing = null;
    target.ll_end = null;
    target.tv_notice = null;
    target.iv_lives_ing = null;
    target.tv_ing_hot_count = null;
    target.tv_end_hot_count = null;
  }
}
