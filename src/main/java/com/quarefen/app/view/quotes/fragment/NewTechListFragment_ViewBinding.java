/*
 * Finds five views of NewTechListFragment by id in the inflated layout, casts each to its field's
 * type and stores it on the fragment; unbind drops the target and sets those fields back to null.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTechListFragment_ViewBinding implements Unbinder {
  private NewTechListFragment target;

  public NewTechListFragment_ViewBinding(NewTechListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails here, and the
    // message names the field.
    target.marketValueRecycle = Utils.findRequiredViewAsType(source, R.id.market_defi_recycle, "field 'marketValueRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_market_defi, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_title_turnover = Utils.findRequiredViewAsType(source, R.id.tv_title_turnover, "field 'tv_title_turnover'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_turnnover_price, "field 'tvPrice'", IndicatorUpDownView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvChange'", IndicatorUpDownView.class);
  }

  @Override
  public void unbind() {
    NewTechListFragment target = this.target;
    // A second unbind throws because target is cleared on the first call. The fields stay null
    // afterwards, so fragment code that runs later must check them, as refreshSuccess does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketValueRecycle = null;
    target.smartRefreshLayout = null;
    target.tv_title_turnover = null;
    target.tvPrice = null;
    target.tvChange = null;
  }
}
