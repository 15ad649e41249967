/*
 * Looks up the offer list fragment's list and refresh layout fields in the inflated layout by id
 * and assigns them, then sets them to null on unbind.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinOfferListFragment_ViewBinding implements Unbinder {
  private CoinOfferListFragment target;

  @UiThread
  public CoinOfferListFragment_ViewBinding(CoinOfferListFragment target, View source) {
    this.target = target;

    target.rvLeftNameM = Utils.findRequiredViewAsType(source, R.id.rv_left_name_m, "field 'rvLeftNameM'", RecyclerView.class);
    target.refreshLayoutM = Utils.findRequiredViewAsType(source, R.id.refreshLayout_m, "field 'refreshLayoutM'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinOfferListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeftNameM = null;
    target.refreshLayoutM = null;
  }
}
