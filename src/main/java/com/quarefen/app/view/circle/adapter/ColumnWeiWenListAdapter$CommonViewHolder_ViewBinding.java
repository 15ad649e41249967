/*
 * Binds fourteen child views of a ColumnWeiWenListAdapter content row to the CommonViewHolder
 * fields that onBindDataViewHolder later reads and writes, and releases them on unbind. The
 * constructor runs when the holder's own constructor calls ButterKnife.bind, so every field is set
 * before the adapter binds any post data. unbind nulls the same fourteen fields and refuses to run
 * a second time.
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

public class ColumnWeiWenListAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private ColumnWeiWenListAdapter.CommonViewHolder target;

  public ColumnWeiWenListAdapter$CommonViewHolder_ViewBinding(
      ColumnWeiWenListAdapter.CommonViewHolder target, View source) {
    this.target = target;

    // Lookups go through R.id, so the layout ids must be declared there.
    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    // Each required lookup throws, naming the field, when its id is missing from the inflated row
    // or points to another view type. Rows from both item_weiwen and item_new_weiwen pass through
    // this binding, so both layouts need every one of these ids.
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_post_content = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'tv_item_post_content'", TextView.class);
    // The field is typed DynamicMultiImageView, so the view carrying this id must be that widget
    // or one of its subclasses.
    target.multiImageView_thump = Utils.findRequiredViewAsType(source, R.id.multiImageView_thump, "field 'multiImageView_thump'", DynamicMultiImageView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.tv_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_delete, "field 'tv_item_delete'", TextView.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_item_zan = Utils.findRequiredViewAsType(source, R.id.tv_item_zan, "field 'tv_item_zan'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.tv_item_share = Utils.findRequiredViewAsType(source, R.id.tv_item_share, "field 'tv_item_share'", TextView.class);
    target.tv_check_all = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnWeiWenListAdapter.CommonViewHolder target = this.target;
    // target is copied to a local and the field is cleared before any view is released, so a
    // repeated call reaches the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views reachable after
    // unbinding.
    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_post_content = null;
    target.multiImageView_thump = null;
    target.ll_delete = null;
    target.tv_item_delete = null;
    target.ll_zan = null;
    target.iv_zan = null;
    target.tv_item_zan = null;
    target.ll_share = null;
    target.tv_item_share = null;
    target.tv_check_all = null;
  }
}
