/*
 * Binds the seven views an ExchangeCurrencyInfoViewHolder uses, including the exchange symbol text
 * that the plain currency holder lacks, and releases them in unbind. The holder's constructor
 * triggers the lookup. After unbind the target is null, so a repeated call throws instead of
 * clearing twice.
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

public class SearchHomeListAdapter$ExchangeCurrencyInfoViewHolder_ViewBinding implements Unbinder {
  private SearchHomeListAdapter.ExchangeCurrencyInfoViewHolder target;

  @UiThread
  public SearchHomeListAdapter$ExchangeCurrencyInfoViewHolder_ViewBinding(
      SearchHomeListAdapter.ExchangeCurrencyInfoViewHolder target, View source) {
    this.target = target;

    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
    target.tvCoinSymbol = Utils.findRequiredViewAsType(source, R.id.tv_coin_symbol, "field 'tvCoinSymbol'", TextView.class);
    // The adapter inflates item_search_home_currency_info for this holder, so that layout must
    // carry tv_exchange_symbol; otherwise this required lookup throws when the holder is created.
    target.tvExchangeSymbol = Utils.findRequiredViewAsType(source, R.id.tv_exchange_symbol, "field 'tvExchangeSymbol'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_index, "field 'tvCoinNum'", TextView.class);
    target.tvCoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_coin_price, "field 'tvCoinPrice'", CustomDigitalTextview.class);
    target.tvCoinPriceOther = Utils.findRequiredViewAsType(source, R.id.tv_coin_price_other, "field 'tvCoinPriceOther'", CustomDigitalTextview.class);
    target.tvCoinChange = Utils.findRequiredViewAsType(source, R.id.tv_coin_change, "field 'tvCoinChange'", CustomDigitalTextview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHomeListAdapter.ExchangeCurrencyInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the view fields below are cleared at most once per binding.
    this.target = null;

    target.tvCoinName = null;
    target.tvCoinSymbol = null;
    target.tvExchangeSymbol = null;
    target.tvCoinNum = null;
    target.tvCoinPrice = null;
    target.tvCoinPriceOther = null;
    target.tvCoinChange = null;
  }
}
