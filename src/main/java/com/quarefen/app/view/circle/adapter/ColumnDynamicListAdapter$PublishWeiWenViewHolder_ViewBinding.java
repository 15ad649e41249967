/*
 * Binds the twelve views of a PublishWeiWenViewHolder from its item view and clears them in
 * unbind. It shares the author header, post text, zan and share rows with the article holder, but
 * takes a DynamicMultiImageView in place of the single cover and adds tv_check_all. Construction
 * either fills every field or throws at the first missing or mistyped view. Unbind succeeds once
 * per binding.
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
import com.quarefen.app.view.widget.DynamicMultiImageView;

public class ColumnDynamicListAdapter$PublishWeiWenViewHolder_ViewBinding implements Unbinder {
  private ColumnDynamicListAdapter.PublishWeiWenViewHolder target;

  public ColumnDynamicListAdapter$PublishWeiWenViewHolder_ViewBinding(
      ColumnDynamicListAdapter.PublishWeiWenViewHolder target, View source) {
    // The holder is stored first so that unbind can find and clear it later.
    this.target = target;

    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_post_content = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'tv_item_post_content'", TextView.class);
    // multiImageView_thump must be a DynamicMultiImageView at that id; otherwise this throws
    // IllegalStateException naming the field.
    target.multiImageView_thump = Utils.findRequiredViewAsType(source, R.id.multiImageView_thump, "field 'multiImageView_thump'", DynamicMultiImageView.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_item_zan = Utils.findRequiredViewAsType(source, R.id.tv_item_zan, "field 'tv_item_zan'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.tv_item_share = Utils.findRequiredViewAsType(source, R.id.tv_item_share, "field 'tv_item_share'", TextView.class);
    // tv_check_all uses the same id as in the comment holders; searching only under source keeps
    // the lookup local to this item.
    target.tv_check_all = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnDynamicListAdapter.PublishWeiWenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder before its fields means a second call throws instead of silently
    // doing nothing.
    this.target = null;

    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_post_content = null;
    target.multiImageView_thump = null;
    target.ll_zan = null;
    target.iv_zan = null;
    target.tv_item_zan = null;
    target.ll_share = null;
    target.tv_item_share = null;
    target.tv_check_all = null;
  }
}
