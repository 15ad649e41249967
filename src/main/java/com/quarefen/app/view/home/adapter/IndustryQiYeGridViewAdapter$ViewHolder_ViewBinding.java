/*
 * Connects a company grid cell's container and image to IndustryQiYeGridViewAdapter.ViewHolder,
 * following the ButterKnife view-binding pattern. The constructor finds both views by id and fails
 * if either is missing or has the wrong type. unbind nulls both fields and may be called only
 * once.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class IndustryQiYeGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndustryQiYeGridViewAdapter.ViewHolder target;

  public IndustryQiYeGridViewAdapter$ViewHolder_ViewBinding(IndustryQiYeGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", LinearLayout.class);
    target.iv_coin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'iv_coin'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndustryQiYeGridViewAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes any second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_view = null;
    target.iv_coin = null;
  }
}
