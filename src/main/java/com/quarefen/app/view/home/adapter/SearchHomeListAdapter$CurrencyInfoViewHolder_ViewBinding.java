/*
 * Connects a CurrencyInfoViewHolder to the seven views of its row. The constructor looks up each
 * view by id inside the inflated source view and stores it in a holder field. unbind later clears
 * those fields and its own target reference. The holder's constructor triggers this through
 * ButterKnife.bind, so every field is set before the adapter's bind code reads it.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.chart.AppLineChart;

public class SearchHomeListAdapter$CurrencyInfoViewHolder_ViewBinding implements Unbinder {
  private SearchHomeListAdapter.CurrencyInfoViewHolder target;

  @UiThread
  public SearchHomeListAdapter$CurrencyInfoViewHolder_ViewBinding(
      SearchHomeListAdapter.CurrencyInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The quoted field name is only used in that error message.
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
    target.tvCoinSymbol = Utils.findRequiredViewAsType(source, R.id.tv_coin_symbol, "field 'tvCoinSymbol'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_index, "field 'tvCoinNum'", TextView.class);
    target.tvCoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_coin_price, "field 'tvCoinPrice'", CustomDigitalTextview.class);
    target.tvCoinPriceOther = Utils.findRequiredViewAsType(source, R.id.tv_coin_price_other, "field 'tvCoinPriceOther'", CustomDigitalTextview.class);
    target.tvCoinChange = Utils.findRequiredViewAsType(source, R.id.tv_coin_change, "field 'tvCoinChange'", CustomDigitalTextview.class);
    target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", AppLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHomeListAdapter.CurrencyInfoViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinName = null;
    target.tvCoinSymbol = null;
    target.tvCoinNum = null;
    target.tvCoinPrice = null;
    target.tvCoinPriceOther = null;
    target.tvCoinChange = null;
    target.line_chart = null;
  }
}
