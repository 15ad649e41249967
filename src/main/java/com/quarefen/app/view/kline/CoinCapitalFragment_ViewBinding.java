/*
 * Connects CoinCapitalFragment's view fields to the views of its inflated layout and clears them
 * again. The constructor assigns each field from the source view by id. unbind sets the fields to
 * null so the fragment no longer holds the views, and it can run only once per binding.
 */
package com.quarefen.app.view.kline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.quarefen.app.R;
import com.quarefen.app.view.widget.chart.TickCapitalChart;

public class CoinCapitalFragment_ViewBinding implements Unbinder {
  private CoinCapitalFragment target;

  @UiThread
  public CoinCapitalFragment_ViewBinding(CoinCapitalFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or its view has another type; lineView
    // is read as a plain View, so only its presence is checked.
    target.ll_chart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'll_chart'", LinearLayout.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'mChart'", BarChart.class);
    target.findsChart = Utils.findRequiredViewAsType(source, R.id.finds_chart, "field 'findsChart'", TickCapitalChart.class);
    target.lineView = Utils.findRequiredView(source, R.id.view_line_k, "field 'lineView'");
    target.text_title_cap_d = Utils.findRequiredViewAsType(source, R.id.text_title_cap_d, "field 'text_title_cap_d'", TextView.class);
    target.text_sub_title_cap_d = Utils.findRequiredViewAsType(source, R.id.text_sub_title_cap_d, "field 'text_sub_title_cap_d'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinCapitalFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_chart = null;
    target.mChart = null;
    target.findsChart = null;
    target.lineView = null;
    target.text_title_cap_d = null;
    target.text_sub_title_cap_d = null;
  }
}
