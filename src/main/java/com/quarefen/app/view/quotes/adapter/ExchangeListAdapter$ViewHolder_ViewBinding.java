/*
 * Connects the views of one ExchangeListAdapter pair row to its ViewHolder fields, and unbind
 * drops them again. The constructor finds each field by layout id in the row view and fails when
 * an id is absent or holds another view class. A second unbind call throws IllegalStateException
 * because the target is already cleared.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class ExchangeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeListAdapter.ViewHolder target;

  public ExchangeListAdapter$ViewHolder_ViewBinding(ExchangeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Several ids differ from their field names: tvTurnover reads tv_symbol, tvTopPrice reads
    // tv_turnover_cur and tvBottomPirce reads tv_turnOver_base. Renaming a layout id or a field
    // means changing the matching line here.
    target.tvNamePair = Utils.findRequiredViewAsType(source, R.id.tv_name_pair, "field 'tvNamePair'", TextView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCoinName'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvTurnover'", TextView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTopPrice'", CustomDigitalTextview.class);
    target.tvTopPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_turnover_unit, "field 'tvTopPriceUnit'", TextView.class);
    target.tvBottomPirce = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvBottomPirce'", CustomDigitalTextview.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", ChangeView.class);
  }

  @Override
  public void unbind() {
    ExchangeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamePair = null;
    target.tvCoinName = null;
    target.tvTurnover = null;
    target.tvTopPrice = null;
    target.tvTopPriceUnit = null;
    target.tvBottomPirce = null;
    target.tvChange = null;
  }
}
