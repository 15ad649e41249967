/*
 * Assigns the quotes fragment's view fields by looking up each id in the inflated root and casting
 * the result to the field's type, and clears them again on teardown. No click listeners are
 * attached, so the only state kept is the target reference. The constructor throws on the first id
 * that is missing from source or bound to a view of another type. unbind nulls the same
 * twenty-four fields and throws if it is called a second time.
 */
package com.quarefen.app.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.chart.TickChart;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class QuotesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its marker for bindings already
   * released.
   */
  private QuotesFragment target;

  /**
   * Runs on the UI thread. source must contain every id below, including the chart and swipe-list
   * views, or construction stops with an exception at the first missing one and leaves earlier
   * fields set.
   */
  @UiThread
  public QuotesFragment_ViewBinding(QuotesFragment target, View source) {
    this.target = target;

    target.tv_reSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tv_reSatrt'", TextView.class);
    target.reStartLayout = Utils.findRequiredViewAsType(source, R.id.rl_reSatrt, "field 'reStartLayout'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.tvContentX = Utils.findRequiredViewAsType(source, R.id.tvContent_x, "field 'tvContentX'", TextView.class);
    target.tvContentY = Utils.findRequiredViewAsType(source, R.id.tvContent_y, "field 'tvContentY'", TextView.class);
    target.ll_markerView = Utils.findRequiredViewAsType(source, R.id.ll_markerView, "field 'll_markerView'", LinearLayout.class);
    target.head_layout_lib = Utils.findRequiredViewAsType(source, R.id.head_layout_lib, "field 'head_layout_lib'", LinearLayout.class);
    target.rvDataList = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rvDataList'", SwipeMenuRecyclerView.class);
    target.mTickChart = Utils.findRequiredViewAsType(source, R.id.tick_chart, "field 'mTickChart'", TickChart.class);
    target.coinPriceD = Utils.findRequiredViewAsType(source, R.id.coin_price_d, "field 'coinPriceD'", TextView.class);
    target.coinChangeD = Utils.findRequiredViewAsType(source, R.id.coin_change_d, "field 'coinChangeD'", TextView.class);
    target.coinChangePrice = Utils.findRequiredViewAsType(source, R.id.coin_change_price, "field 'coinChangePrice'", TextView.class);
    target.coinName = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinName'", TextView.class);
    target.coinMarketCap = Utils.findRequiredViewAsType(source, R.id.coin_market_cap, "field 'coinMarketCap'", TextView.class);
    target.coinMarketCapName = Utils.findRequiredViewAsType(source, R.id.coin_market_cap_name, "field 'coinMarketCapName'", TextView.class);
    target.coinvVol = Utils.findRequiredViewAsType(source, R.id.coin_vol, "field 'coinvVol'", TextView.class);
    target.coinSupply = Utils.findRequiredViewAsType(source, R.id.coin_supply, "field 'coinSupply'", TextView.class);
    target.coinMaxSupply = Utils.findRequiredViewAsType(source, R.id.coin_max_supply, "field 'coinMaxSupply'", TextView.class);
    target.ll_chart_legend = Utils.findRequiredViewAsType(source, R.id.ll_chart_legend, "field 'll_chart_legend'", LinearLayout.class);
    target.legend_name = Utils.findRequiredViewAsType(source, R.id.legend_name, "field 'legend_name'", TextView.class);
    target.legend_coin = Utils.findRequiredViewAsType(source, R.id.legend_coin, "field 'legend_coin'", TextView.class);
    target.legend_price = Utils.findRequiredViewAsType(source, R.id.legend_price, "field 'legend_price'", TextView.class);
    target.legend_price_t = Utils.findRequiredViewAsType(source, R.id.legend_price_t, "field 'legend_price_t'", TextView.class);
    // No cast here: the found view is assigned as a plain View, so any view type at this id is
    // accepted.
    target.root_view = Utils.findRequiredView(source, R.id.root_view_quotes, "field 'root_view'");
  }

  /**
   * Drops the fragment's references to its views so they can be collected once the view hierarchy
   * is gone. A second call on the same binding throws instead of doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that any repeated call trips the guard above.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added there must be added here as
    // well, or the fragment keeps a stale view after teardown.
    target.tv_reSatrt = null;
    target.reStartLayout = null;
    target.rootLayout = null;
    target.tvContentX = null;
    target.tvContentY = null;
    target.ll_markerView = null;
    target.head_layout_lib = null;
    target.rvDataList = null;
    target.mTickChart = null;
    target.coinPriceD = null;
    target.coinChangeD = null;
    target.coinChangePrice = null;
    target.coinName = null;
    target.coinMarketCap = null;
    target.coinMarketCapName = null;
    target.coinvVol = null;
    target.coinSupply = null;
    target.coinMaxSupply = null;
    target.ll_chart_legend = null;
    target.legend_name = null;
    target.legend_coin = null;
    target.legend_price = null;
    target.legend_price_t = null;
    target.root_view = null;
  }
}
