/*
 * Wires the four child views of a BTC metrics grid cell into the adapter's ViewHolder fields, and
 * later clears them. The constructor looks each view up by id under source and casts it, and fails
 * if a view is missing or has the wrong type. unbind drops the holder reference and nulls every
 * field, so it can run only once per binding.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.chart.AppLineChart;

public class MarketBtcMetricsGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketBtcMetricsGridViewAdapter.ViewHolder target;

  @UiThread
  public MarketBtcMetricsGridViewAdapter$ViewHolder_ViewBinding(
      MarketBtcMetricsGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", AppLineChart.class);
    target.tv_bottom_value1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value1, "field 'tv_bottom_value1'", CustomDigitalTextview.class);
    target.tv_bottom_value2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value2, "field 'tv_bottom_value2'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    MarketBtcMetricsGridViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.line_chart = null;
    target.tv_bottom_value1 = null;
    target.tv_bottom_value2 = null;
  }
}
