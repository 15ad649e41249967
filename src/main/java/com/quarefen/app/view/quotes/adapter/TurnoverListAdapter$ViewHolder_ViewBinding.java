/*
 * Wires one turnover row holder to the views in its row layout, and clears those links on unbind.
 * The constructor looks up each of the seven ids in the given source view and casts the result to
 * the field's type. unbind sets the same fields back to null.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class TurnoverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TurnoverListAdapter.ViewHolder target;

  /**
   * Each lookup is required, so ButterKnife throws at construction if an id is missing or its view
   * has another class. The quoted field name goes into that error message.
   */
  public TurnoverListAdapter$ViewHolder_ViewBinding(TurnoverListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCoinName'", TextView.class);
    // The field names and the view ids do not line up one to one. For example, tvTurnover takes
    // the tv_symbol view, so go by the ids when editing the layout.
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvTurnover'", TextView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTopPrice'", TextView.class);
    target.tvTopPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_turnover_unit, "field 'tvTopPriceUnit'", TextView.class);
    target.tv_cn_name = Utils.findRequiredViewAsType(source, R.id.tv_cn_name, "field 'tv_cn_name'", TextView.class);
    target.tv_supply = Utils.findRequiredViewAsType(source, R.id.tv_supply, "field 'tv_supply'", CustomDigitalTextview.class);
    target.tv_turnOver_base = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tv_turnOver_base'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    TurnoverListAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinName = null;
    target.tvTurnover = null;
    target.tvTopPrice = null;
    target.tvTopPriceUnit = null;
    target.tv_cn_name = null;
    target.tv_supply = null;
    target.tv_turnOver_base = null;
  }
}
