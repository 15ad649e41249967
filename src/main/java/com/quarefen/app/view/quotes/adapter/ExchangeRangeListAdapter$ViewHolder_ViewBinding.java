/*
 * Attaches the five row views of an ExchangeRangeListAdapter.ViewHolder by id and releases them
 * again. Every lookup is required, so the source view must come from a layout containing each
 * listed id with a matching type. unbind clears the stored target and then the holder's fields,
 * and a second call throws IllegalStateException.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.SmallChangeView;

public class ExchangeRangeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeRangeListAdapter.ViewHolder target;

  @UiThread
  public ExchangeRangeListAdapter$ViewHolder_ViewBinding(ExchangeRangeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQuoteName = Utils.findRequiredViewAsType(source, R.id.tv_quote_name, "field 'tvQuoteName'", TextView.class);
    // tvPriceCur and tvPoint are cast to the app's own widget classes, so the layout must declare
    // those exact types at these ids or the lookup throws.
    target.tvPriceCur = Utils.findRequiredViewAsType(source, R.id.tv_price_cur, "field 'tvPriceCur'", CustomDigitalTextview.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", SmallChangeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRangeListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so repeating it fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvQuoteName = null;
    target.tvPriceCur = null;
    target.tvPriceUnit = null;
    target.tvPoint = null;
  }
}
