/*
 * Links each field of a NewCustomMarketAdapter.ViewHolder to its view in a row layout, and later
 * clears those links. The constructor looks up every view by id and type at once. unbind detaches
 * the holder and nulls the same fields, and it may run only once.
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

public class NewCustomMarketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewCustomMarketAdapter.ViewHolder target;

  @UiThread
  public NewCustomMarketAdapter$ViewHolder_ViewBinding(NewCustomMarketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.tvNamePair = Utils.findRequiredViewAsType(source, R.id.tv_name_pair, "field 'tvNamePair'", TextView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCoinName'", TextView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTopPrice'", CustomDigitalTextview.class);
    target.tvTopPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_turnover_unit, "field 'tvTopPriceUnit'", TextView.class);
    target.tvBottomPirce = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvBottomPirce'", CustomDigitalTextview.class);
    target.tvExchangeName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_name, "field 'tvExchangeName'", CustomDigitalTextview.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", ChangeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCustomMarketAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to every bound view, in the same order they were assigned.
    target.tvNamePair = null;
    target.tvCoinName = null;
    target.tvTopPrice = null;
    target.tvTopPriceUnit = null;
    target.tvBottomPirce = null;
    target.tvExchangeName = null;
    target.tvChange = null;
  }
}
