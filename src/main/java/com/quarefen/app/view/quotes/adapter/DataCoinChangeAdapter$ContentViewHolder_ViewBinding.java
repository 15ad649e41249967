/*
 * Wires the six view fields of a coin-change row holder to child views of the row and later clears
 * them. The constructor looks up each child by resource id and casts it to the field's type,
 * stopping at the first one that is missing. unbind nulls the same fields and may run only once
 * per binding.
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

public class DataCoinChangeAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private DataCoinChangeAdapter.ContentViewHolder target;

  @UiThread
  public DataCoinChangeAdapter$ContentViewHolder_ViewBinding(
      DataCoinChangeAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name is used only in that error message.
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
    DataCoinChangeAdapter.ContentViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before the fields are cleared, and the clearing goes through
    // the local copy.
    this.target = null;

    target.ivMarketValueImg = null;
    target.tvMarketValueName = null;
    target.tvMarketValuePrice = null;
    target.tvMarketValueNumber = null;
    target.tv_change_symbol = null;
    target.linear_content = null;
  }
}
