/*
 * Fills the single chart field of a CurrencyTrendMapHolder from its row view and clears it again
 * on unbind. unbind may run only once per binding.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.chart.TickChart;

public class SearchHomeListAdapter$CurrencyTrendMapHolder_ViewBinding implements Unbinder {
  private SearchHomeListAdapter.CurrencyTrendMapHolder target;

  @UiThread
  public SearchHomeListAdapter$CurrencyTrendMapHolder_ViewBinding(
      SearchHomeListAdapter.CurrencyTrendMapHolder target, View source) {
    this.target = target;

    // Throws if the layout has no tick_chart view or if that view is not a TickChart.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.tick_chart, "field 'mChart'", TickChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHomeListAdapter.CurrencyTrendMapHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
  }
}
