/*
 * Wires HomeExchangeFragment's four bound view fields from the inflated layout by id and clears
 * them again. Lookups run in the constructor, and unbind releases them once.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeExchangeFragment_ViewBinding implements Unbinder {
  private HomeExchangeFragment target;

  public HomeExchangeFragment_ViewBinding(HomeExchangeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field.
    target.exchangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_exchange_data, "field 'exchangeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_circle, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvExRank = Utils.findRequiredViewAsType(source, R.id.tv_exchange_chengjiao, "field 'tvExRank'", RelativeLayout.class);
    target.tvDayVolume = Utils.findRequiredViewAsType(source, R.id.tv_day_volume, "field 'tvDayVolume'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeExchangeFragment target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeRecyclerView = null;
    target.refreshLayout = null;
    target.tvExRank = null;
    target.tvDayVolume = null;
  }
}
