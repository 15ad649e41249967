/*
 * Connects each view field of a ZanNoImgViewHolder to its view in an item layout, and later
 * releases those references. The constructor looks up nine views by id under the source view and
 * stores each one on the holder. unbind clears the holder link and then nulls every field. The
 * holder cannot be bound again through the same instance after that.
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

public class SelectionColumnDynamicListAdapter$ZanNoImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. It is non-null from construction until unbind, which uses
   * null to mean the bindings are already cleared.
   */
  private SelectionColumnDynamicListAdapter.ZanNoImgViewHolder target;

  public SelectionColumnDynamicListAdapter$ZanNoImgViewHolder_ViewBinding(
      SelectionColumnDynamicListAdapter.ZanNoImgViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view for the id and casts the result to the given class. A
    // missing view or a view of the wrong type fails with an exception whose message names the
    // field.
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
    SelectionColumnDynamicListAdapter.ZanNoImgViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so the fields are released once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is dropped before the fields are nulled, so this binding no longer reaches the
    // holder.
    this.target = null;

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
