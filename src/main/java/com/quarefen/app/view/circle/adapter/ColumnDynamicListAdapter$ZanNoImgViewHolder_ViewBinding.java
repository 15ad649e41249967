/*
 * Connects the child views of one list row to the fields of a ZanNoImgViewHolder and later cuts
 * that link again. The constructor looks up nine views in the row by resource id and stores each
 * one in the matching holder field. unbind clears the same nine fields and may run only once for
 * each binding.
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

public class ColumnDynamicListAdapter$ZanNoImgViewHolder_ViewBinding implements Unbinder {
  private ColumnDynamicListAdapter.ZanNoImgViewHolder target;

  public ColumnDynamicListAdapter$ZanNoImgViewHolder_ViewBinding(
      ColumnDynamicListAdapter.ZanNoImgViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row has no view with that id, or
    // when the view has another type, so the row layout must contain all nine ids with the listed
    // widget types.
    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_type = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tv_item_type'", TextView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
    target.tv_item_author = Utils.findRequiredViewAsType(source, R.id.tv_item_author, "field 'tv_item_author'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ColumnDynamicListAdapter.ZanNoImgViewHolder target = this.target;
    // The first call clears target, so a second call finds it null and throws; each binding must
    // be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer keeps the row's views reachable, even while
    // the holder object itself stays alive.
    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_type = null;
    target.tv_item_title = null;
    target.tv_item_author = null;
    target.iv_tag = null;
    target.ll_data = null;
  }
}
