/*
 * Copies views found by id in the inflated layout into a PlateListFragment's fields and routes
 * clicks on the two indicator views to its onViewClicked, then reverses all of it in unbind. The
 * constructor must run on the UI thread with the fragment's root view. A missing id or a wrong
 * view type fails here rather than later. The two clickable views are kept in this object so
 * unbind can detach their listeners after the fragment's fields are cleared.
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

public class PlateListFragment_ViewBinding implements Unbinder {
  private PlateListFragment target;

  /**
   * Held only so unbind can remove the click listener, since the fragment's own field is set to
   * null before the listeners are detached.
   */
  private View notionCapitalFlowView;

  private View notionCapitalVolumeView;

  @UiThread
  public PlateListFragment_ViewBinding(final PlateListFragment target, View source) {
    this.target = target;

    View view;
    target.mNotionHotRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_notion_hot, "field 'mNotionHotRc'", RecyclerView.class);
    target.mNotionRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_notion_module, "field 'mNotionRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iup_chance_notion_capital_flow, "field 'notionCapitalFlowIp' and method 'onViewClicked'");
    target.notionCapitalFlowIp = Utils.castView(view, R.id.iup_chance_notion_capital_flow, "field 'notionCapitalFlowIp'", IndicatorUpDownView.class);
    notionCapitalFlowView = view;
    // Both indicator views share one handler, so onViewClicked must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iup_chance_notion_volume, "field 'notionCapitalVolumeIp' and method 'onViewClicked'");
    target.notionCapitalVolumeIp = Utils.castView(view, R.id.iup_chance_notion_volume, "field 'notionCapitalVolumeIp'", IndicatorUpDownView.class);
    notionCapitalVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlateListFragment target = this.target;
    // Clearing target makes a second unbind fail at once instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotionHotRc = null;
    target.mNotionRc = null;
    target.notionCapitalFlowIp = null;
    target.notionCapitalVolumeIp = null;
    target.smartRefreshLayout = null;

    notionCapitalFlowView.setOnClickListener(null);
    notionCapitalFlowView = null;
    notionCapitalVolumeView.setOnClickListener(null);
    notionCapitalVolumeView = null;
  }
}
