/*
 * Connects MarketValueFragment's four annotated view fields to the matching views in the inflated
 * layout, looked up by id. findRequiredViewAsType throws if a view is missing or has the wrong
 * type. unbind sets those fields to null and releases the target, so a second call throws.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketValueFragment_ViewBinding implements Unbinder {
  private MarketValueFragment target;

  public MarketValueFragment_ViewBinding(MarketValueFragment target, View source) {
    this.target = target;

    target.marketValueRecycle = Utils.findRequiredViewAsType(source, R.id.market_value_recycle, "field 'marketValueRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_market_value, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_title_turnover, "field 'tvTurnover'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_title_new_price, "field 'tvNewPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketValueFragment target = this.target;
    // A target already set to null means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketValueRecycle = null;
    target.smartRefreshLayout = null;
    target.tvTurnover = null;
    target.tvNewPrice = null;
  }
}
