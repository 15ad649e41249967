/*
 * Fills the price-title TextView of RankingHalveAdapter.HeaderViewHolder when ButterKnife.bind
 * runs in that holder's constructor. The lookup fails with the field name if the view is missing
 * or has another type.
 */
package com.quarefen.app.view.quick.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class RankingHalveAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private RankingHalveAdapter.HeaderViewHolder target;

  public RankingHalveAdapter$HeaderViewHolder_ViewBinding(RankingHalveAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tv_title_new_price = Utils.findRequiredViewAsType(source, R.id.tv_title_new_price, "field 'tv_title_new_price'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingHalveAdapter.HeaderViewHolder target = this.target;
    // unbind may run only once. A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_new_price = null;
  }
}
