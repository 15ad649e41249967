/*
 * Connects a MarketBtcMetricsViewHolder to the views in its item layout for ButterKnife, which
 * uses this class when the holder calls ButterKnife.bind. The constructor finds each view by id
 * inside the source view and stores it in the matching holder field. unbind then drops those
 * references. A binding can be cleared only once: after unbind the target is null, and a second
 * call throws.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class NewQuotesListAdapter$MarketBtcMetricsViewHolder_ViewBinding implements Unbinder {
  private NewQuotesListAdapter.MarketBtcMetricsViewHolder target;

  public NewQuotesListAdapter$MarketBtcMetricsViewHolder_ViewBinding(NewQuotesListAdapter.MarketBtcMetricsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field text, if the id is missing or
    // the view has another type. A layout without any of these seven ids therefore fails when the
    // holder is built.
    target.tvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tvModuleTitle'", TextView.class);
    target.ll_module_top = Utils.findRequiredViewAsType(source, R.id.ll_module_top, "field 'll_module_top'", LinearLayout.class);
    target.tv_cme_title = Utils.findRequiredViewAsType(source, R.id.tv_cme_title, "field 'tv_cme_title'", TextView.class);
    target.tv_down_grap = Utils.findRequiredViewAsType(source, R.id.tv_down_grap, "field 'tv_down_grap'", CustomDigitalTextview.class);
    target.tv_up_grap = Utils.findRequiredViewAsType(source, R.id.tv_up_grap, "field 'tv_up_grap'", CustomDigitalTextview.class);
    target.tv_value_now = Utils.findRequiredViewAsType(source, R.id.tv_value_now, "field 'tv_value_now'", CustomDigitalTextview.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gd_module, "field 'gridView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewQuotesListAdapter.MarketBtcMetricsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModuleTitle = null;
    target.ll_module_top = null;
    target.tv_cme_title = null;
    target.tv_down_grap = null;
    target.tv_up_grap = null;
    target.tv_value_now = null;
    target.gridView = null;
  }
}
