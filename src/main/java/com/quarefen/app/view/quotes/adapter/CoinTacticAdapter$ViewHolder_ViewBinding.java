/*
 * Connects the row views of a CoinTacticAdapter.ViewHolder to its fields and later releases them.
 * The constructor looks up every view by id in the inflated row and assigns it to the holder, and
 * unbind clears the same fields, so both must cover the same set of fields.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class CoinTacticAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private CoinTacticAdapter.ViewHolder target;

  @UiThread
  public CoinTacticAdapter$ViewHolder_ViewBinding(CoinTacticAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvMarketValueName = Utils.findRequiredViewAsType(source, R.id.tv_market_value_name, "field 'tvMarketValueName'", TextView.class);
    target.tv_market_symbol = Utils.findRequiredViewAsType(source, R.id.tv_market_symbol, "field 'tv_market_symbol'", TextView.class);
    target.tvMarketValuePrice = Utils.findRequiredViewAsType(source, R.id.tv_market_value_price, "field 'tvMarketValuePrice'", TextView.class);
    target.tvMarketValueChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_market_value_change_price, "field 'tvMarketValueChangePrice'", TextView.class);
    target.tvMarketValueNumber = Utils.findRequiredViewAsType(source, R.id.tv_market_value_number, "field 'tvMarketValueNumber'", TextView.class);
    target.tvMarketValuePercent = Utils.findRequiredViewAsType(source, R.id.tv_market_value_number_percent, "field 'tvMarketValuePercent'", TextView.class);
    target.tv_profit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinTacticAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call cleared the reference on the next
    // line before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarketValueName = null;
    target.tv_market_symbol = null;
    target.tvMarketValuePrice = null;
    target.tvMarketValueChangePrice = null;
    target.tvMarketValueNumber = null;
    target.tvMarketValuePercent = null;
    target.tv_profit = null;
    target.linear_content = null;
  }
}
