/*
 * Resolves ten views of the ZanHasImg holder from a root, stores them in its fields and clears
 * them in unbind. Besides the author header, it binds tv_item_type, tv_item_title, tv_item_author,
 * an iv_tag ImageView, the RoundedImageView cover iv_item_cover and the rl_data RelativeLayout.
 * The constructor needs every id present under the root, and unbind can run only once.
 */
package com.quarefen.app.view.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectionColumnDynamicListAdapter$ZanHasImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is the only flag for cleared
   * bindings.
   */
  private SelectionColumnDynamicListAdapter.ZanHasImgViewHolder target;

  public SelectionColumnDynamicListAdapter$ZanHasImgViewHolder_ViewBinding(SelectionColumnDynamicListAdapter.ZanHasImgViewHolder target, View source) {
    this.target = target;

    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_type = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tv_item_type'", TextView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
    target.tv_item_author = Utils.findRequiredViewAsType(source, R.id.tv_item_author, "field 'tv_item_author'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    target.iv_item_cover = Utils.findRequiredViewAsType(source, R.id.iv_item_cover, "field 'iv_item_cover'", RoundedImageView.class);
    // rl_data must be a RelativeLayout under source; the comment-article holder binds the same id
    // with the same type.
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectionColumnDynamicListAdapter.ZanHasImgViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Set to null before the fields so a repeated unbind throws at the check above; for example
    // unbind, unbind ends in "Bindings already cleared."
    this.target = null;

    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_type = null;
    target.tv_item_title = null;
    target.tv_item_author = null;
    target.iv_tag = null;
    target.iv_item_cover = null;
    target.rl_data = null;
  }
}
