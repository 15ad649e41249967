/*
 * Binds CoinNewsFragment's scroll view, list and refresh layout by id, failing at bind time if one
 * is missing or has another type. unbind nulls the three fields and throws if it is called a
 * second time.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinNewsFragment_ViewBinding implements Unbinder {
  private CoinNewsFragment target;

  @UiThread
  public CoinNewsFragment_ViewBinding(CoinNewsFragment target, View source) {
    this.target = target;

    target.ll_chart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'll_chart'", NestedScrollView.class);
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.fragment_other_recylerview, "field 'recylerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_other_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind is caught by the check above.
    this.target = null;

    target.ll_chart = null;
    target.recylerview = null;
    target.refreshLayout = null;
  }
}
