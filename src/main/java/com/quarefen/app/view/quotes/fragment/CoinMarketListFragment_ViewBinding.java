/*
 * Looks up the market list fragment's six annotated view fields in the inflated layout by id and
 * assigns them. unbind clears them again and refuses to run twice.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinMarketListFragment_ViewBinding implements Unbinder {
  private CoinMarketListFragment target;

  /**
   * Each lookup fails at bind time if the id is missing or the view has another type, so a
   * mismatch between layout and fields shows up at once.
   */
  @UiThread
  public CoinMarketListFragment_ViewBinding(CoinMarketListFragment target, View source) {
    this.target = target;

    target.rvLeftNameM = Utils.findRequiredViewAsType(source, R.id.rv_left_name_m, "field 'rvLeftNameM'", RecyclerView.class);
    target.refreshLayoutM = Utils.findRequiredViewAsType(source, R.id.refreshLayout_m, "field 'refreshLayoutM'", SmartRefreshLayout.class);
    target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
    target.tvHeadLeftSimple = Utils.findRequiredViewAsType(source, R.id.tv_head_left_simple, "field 'tvHeadLeftSimple'", TextView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
  }

  /**
   * The target is cleared first, so a second unbind throws. Afterwards the fragment's view fields
   * are null, which refreshSuccess checks for.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoinMarketListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeftNameM = null;
    target.refreshLayoutM = null;
    target.tvHeadLeft = null;
    target.tvHeadLeftSimple = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;
  }
}
