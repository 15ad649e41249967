/*
 * Binds the publish-weiwen holder's twelve views and clears them in unbind. Along with the author
 * header and post content, it resolves the DynamicMultiImageView multiImageView_thump and the
 * ll_zan, iv_zan and tv_item_zan views. It also resolves ll_share, tv_item_share and a
 * tv_check_all text. The constructor does every lookup eagerly, and unbind may follow at most
 * once.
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

public class SelectionColumnDynamicListAdapter$PublishWeiWenViewHolder_ViewBinding implements Unbinder {
  private SelectionColumnDynamicListAdapter.PublishWeiWenViewHolder target;

  public SelectionColumnDynamicListAdapter$PublishWeiWenViewHolder_ViewBinding(SelectionColumnDynamicListAdapter.PublishWeiWenViewHolder target, View source) {
    this.target = target;

    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_post_content = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'tv_item_post_content'", TextView.class);
    // Passing DynamicMultiImageView as the class makes the cast part of the lookup, so a view of
    // another type under this id raises IllegalStateException here.
    target.multiImageView_thump = Utils.findRequiredViewAsType(source, R.id.multiImageView_thump, "field 'multiImageView_thump'", DynamicMultiImageView.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_item_zan = Utils.findRequiredViewAsType(source, R.id.tv_item_zan, "field 'tv_item_zan'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.tv_item_share = Utils.findRequiredViewAsType(source, R.id.tv_item_share, "field 'tv_item_share'", TextView.class);
    // tv_check_all is bound last, so it is the field left unset if any earlier lookup throws.
    target.tv_check_all = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionColumnDynamicListAdapter.PublishWeiWenViewHolder target = this.target;
    // A null target means the bindings were already cleared; the exception says so and no field is
    // touched.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_post_content = null;
    // Clearing drops only the references; the views themselves are not changed.
    target.multiImageView_thump = null;
    target.ll_zan = null;
    target.iv_zan = null;
    target.tv_item_zan = null;
    target.ll_share = null;
    target.tv_item_share = null;
    target.tv_check_all = null;
  }
}
