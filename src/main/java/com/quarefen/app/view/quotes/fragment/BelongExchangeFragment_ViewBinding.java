/*
 * Finds the fragment's list, refresh layout and two sort headers by id in its root view, assigns
 * them to its fields, and nulls them again on unbind. Each lookup is required and typed, so a
 * missing id or a view of another class fails when the binding is built.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BelongExchangeFragment_ViewBinding implements Unbinder {
  private BelongExchangeFragment target;

  public BelongExchangeFragment_ViewBinding(BelongExchangeFragment target, View source) {
    this.target = target;

    target.marketValueRecycle = Utils.findRequiredViewAsType(source, R.id.market_value_recycle, "field 'marketValueRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_market_value, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The change-sort header comes from tv_turnover_cur, and the price-sort header comes from
    // tv_head_turnnover_price.
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTurnover'", IndicatorUpDownView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_turnnover_price, "field 'tvNewPrice'", IndicatorUpDownView.class);
  }

  @Override
  public void unbind() {
    BelongExchangeFragment target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketValueRecycle = null;
    // Once this is null, the fragment's refreshSuccess returns early without touching the refresh
    // layout.
    target.smartRefreshLayout = null;
    target.tvTurnover = null;
    target.tvNewPrice = null;
  }
}
