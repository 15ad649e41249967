/*
 * Binds and unbinds the seven views of an ExchangeTradedFundAdapter.ViewHolder. The constructor
 * fetches each required child of the row by id, checks its type and stores it in the holder.
 * unbind drops the target reference and then nulls every field, and it throws if the binding was
 * already cleared.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class ExchangeTradedFundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeTradedFundAdapter.ViewHolder target;

  @UiThread
  public ExchangeTradedFundAdapter$ViewHolder_ViewBinding(
      ExchangeTradedFundAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCoinName'", TextView.class);
    // Field names do not follow their ids: tvTurnover comes from tv_symbol, tvTopPrice from
    // tv_turnover_cur, tvTopPriceUnit from tv_turnover_unit and tvBottomPirce from
    // tv_turnOver_base. Layout edits must therefore follow the ids, not the field names.
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvTurnover'", CustomDigitalTextview.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTopPrice'", CustomDigitalTextview.class);
    target.tvTopPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_turnover_unit, "field 'tvTopPriceUnit'", TextView.class);
    target.tvBottomPirce = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvBottomPirce'", CustomDigitalTextview.class);
    // tvChange must be a ChangeView in the layout, or the typed lookup throws.
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", ChangeView.class);
    target.tvCnName = Utils.findRequiredViewAsType(source, R.id.tv_cn_name, "field 'tvCnName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeTradedFundAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinName = null;
    target.tvTurnover = null;
    target.tvTopPrice = null;
    target.tvTopPriceUnit = null;
    target.tvBottomPirce = null;
    target.tvChange = null;
    target.tvCnName = null;
  }
}
