/*
 * Binds the ranking header holder's price-title text view from the inflated header layout and
 * clears it on unbind, which works only once: it nulls the saved target first and throws if the
 * target is already null.
 */
package com.quarefen.app.view.quick.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class RinKingMarketValueAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private RinKingMarketValueAdapter.HeaderViewHolder target;

  public RinKingMarketValueAdapter$HeaderViewHolder_ViewBinding(RinKingMarketValueAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tv_title_new_price = Utils.findRequiredViewAsType(source, R.id.tv_title_new_price, "field 'tv_title_new_price'", TextView.class);
  }

  @Override
  public void unbind() {
    RinKingMarketValueAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_new_price = null;
  }
}
