/*
 * Binds the five views used by ExchangePairListFragment: the constructor finds each one by ID in
 * the root view and stores it in the fragment's field, and unbind nulls them again. Fragment code
 * that reads these fields after unbind sees null.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangePairListFragment_ViewBinding implements Unbinder {
  private ExchangePairListFragment target;

  @UiThread
  public ExchangePairListFragment_ViewBinding(ExchangePairListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from the layout or the view has a different type,
    // and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_circle_data, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_title_turnover, "field 'tvTurnover'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_title_new_price, "field 'tvNewPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangePairListFragment target = this.target;
    // Bindings can be cleared only once: the first unbind nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are cleared, matching the five assigned in the constructor.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.empty_view = null;
    target.tvTurnover = null;
    target.tvNewPrice = null;
  }
}
