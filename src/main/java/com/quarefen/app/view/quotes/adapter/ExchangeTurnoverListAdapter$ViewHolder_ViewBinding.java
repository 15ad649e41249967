/*
 * Binds the five views of one turnover row to the fields of an
 * ExchangeTurnoverListAdapter.ViewHolder, and unbind clears them again. The constructor runs once
 * per holder from ButterKnife.bind. Calling unbind a second time throws, because the first call
 * sets target to null.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class ExchangeTurnoverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ExchangeTurnoverListAdapter.ViewHolder target;

  public ExchangeTurnoverListAdapter$ViewHolder_ViewBinding(
      ExchangeTurnoverListAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and puts the quoted field name in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQuoteName = Utils.findRequiredViewAsType(source, R.id.tv_quote_name, "field 'tvQuoteName'", TextView.class);
    target.tvPriceCur = Utils.findRequiredViewAsType(source, R.id.tv_price_cur, "field 'tvPriceCur'", CustomDigitalTextview.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover, "field 'tvTurnover'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    ExchangeTurnoverListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind fails at the null check above.
    this.target = null;

    target.tvName = null;
    target.tvQuoteName = null;
    target.tvPriceCur = null;
    target.tvPriceUnit = null;
    target.tvTurnover = null;
  }
}
