/*
 * Wires HalvedFragment's four bound view fields from the inflated layout by id and clears them
 * again. The constructor fills the fields, and unbind nulls them for a single release.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HalvedFragment_ViewBinding implements Unbinder {
  private HalvedFragment target;

  public HalvedFragment_ViewBinding(HalvedFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.marketValueRecycle = Utils.findRequiredViewAsType(source, R.id.market_value_recycle, "field 'marketValueRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_market_value, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTurnover'", IndicatorUpDownView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_turnnover_price, "field 'tvNewPrice'", IndicatorUpDownView.class);
  }

  @Override
  public void unbind() {
    HalvedFragment target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes refreshSuccess in the fragment return early after the
    // view is gone.
    target.marketValueRecycle = null;
    target.smartRefreshLayout = null;
    target.tvTurnover = null;
    target.tvNewPrice = null;
  }
}
