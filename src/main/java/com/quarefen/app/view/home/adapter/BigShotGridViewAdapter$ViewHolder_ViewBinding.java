/*
 * Binds the four view fields of a BigShotGridViewAdapter.ViewHolder to views found by id in an
 * inflated item layout, and sets them back to null on unbind.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class BigShotGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private BigShotGridViewAdapter.ViewHolder target;

  public BigShotGridViewAdapter$ViewHolder_ViewBinding(BigShotGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife raises an error naming the field if the id is absent or
    // the view has another type.
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.community_img = Utils.findRequiredViewAsType(source, R.id.community_img, "field 'community_img'", ImageView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.iv_bigshot_tag = Utils.findRequiredViewAsType(source, R.id.iv_bigshot_tag, "field 'iv_bigshot_tag'", ImageView.class);
  }

  @Override
  public void unbind() {
    BigShotGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above instead
    // of passing silently.
    this.target = null;

    target.iv_user_head = null;
    target.community_img = null;
    target.tv_author_name = null;
    target.iv_bigshot_tag = null;
  }
}
