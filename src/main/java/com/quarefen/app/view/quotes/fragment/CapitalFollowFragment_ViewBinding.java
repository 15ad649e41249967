/*
 * Binds four fields of the capital-flow fragment from its inflated layout and sends taps on the
 * two sort headers to onViewClicked. unbind clears the fields and detaches both click listeners.
 * The two clickable views are kept in fields only so unbind can reach them, and each findRequired
 * call throws if a view is missing or of the wrong type.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CapitalFollowFragment_ViewBinding implements Unbinder {
  private CapitalFollowFragment target;

  /**
   * Holds the volume header only so unbind can remove its listener. The field below does the same
   * for the net-inflow header.
   */
  private View view2131296809;

  private View view2131296808;

  @UiThread
  public CapitalFollowFragment_ViewBinding(final CapitalFollowFragment target, View source) {
    this.target = target;

    target.mCapitalflowRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_capital_flow, "field 'mCapitalflowRc'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iup_capital_flow_money_volume, "field 'capitalFlowVolumeIp' and method 'onViewClicked'");
    target.capitalFlowVolumeIp = Utils.castView(view, R.id.iup_capital_flow_money_volume, "field 'capitalFlowVolumeIp'", IndicatorUpDownView.class);
    view2131296809 = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iup_capital_flow_money_price, "field 'capitalFlowPriceIp' and method 'onViewClicked'");
    target.capitalFlowPriceIp = Utils.castView(view, R.id.iup_capital_flow_money_price, "field 'capitalFlowPriceIp'", IndicatorUpDownView.class);
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalFollowFragment target = this.target;
    // Unbinding may happen only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCapitalflowRc = null;
    target.capitalFlowVolumeIp = null;
    target.capitalFlowPriceIp = null;
    target.smartRefreshLayout = null;

    // Removing the listeners means the views no longer call into the fragment after unbinding.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
  }
}
