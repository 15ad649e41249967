/*
 * Wires the six view fields of a coin exponent row holder to child views of the shared coin-change
 * row layout and later clears them. Each child is looked up by resource id and cast, failing on
 * the first id that is absent. unbind nulls the same fields and may run only once per binding.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ChangeView;

public class DataCoinExponentAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private DataCoinExponentAdapter.ContentViewHolder target;

  @UiThread
  public DataCoinExponentAdapter$ContentViewHolder_ViewBinding(
      DataCoinExponentAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class. The quoted text appears only in that error.
    target.ivMarketValueImg = Utils.findRequiredViewAsType(source, R.id.iv_coin_change_img, "field 'ivMarketValueImg'", ImageView.class);
    target.tvMarketValueName = Utils.findRequiredViewAsType(source, R.id.tv_coin_change_name, "field 'tvMarketValueName'", TextView.class);
    target.tvMarketValuePrice = Utils.findRequiredViewAsType(source, R.id.tv_coin_change_price, "field 'tvMarketValuePrice'", TextView.class);
    target.tvMarketValueNumber = Utils.findRequiredViewAsType(source, R.id.tv_coin_change_number, "field 'tvMarketValueNumber'", ChangeView.class);
    target.tv_change_symbol = Utils.findRequiredViewAsType(source, R.id.tv_change_symbol, "field 'tv_change_symbol'", TextView.class);
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCoinExponentAdapter.ContentViewHolder target = this.target;
    // Calling unbind twice throws here, because the earlier call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first, and the fields are then cleared through the local
    // copy.
    this.target = null;

    target.ivMarketValueImg = null;
    target.tvMarketValueName = null;
    target.tvMarketValuePrice = null;
    target.tvMarketValueNumber = null;
    target.tv_change_symbol = null;
    target.linear_content = null;
  }
}
