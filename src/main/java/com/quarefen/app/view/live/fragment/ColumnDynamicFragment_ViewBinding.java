/*
 * Connects ColumnDynamicFragment's four view fields to views in the inflated layout, looked up by
 * resource id. The constructor fills the fields and unbind sets them back to null.
 * Utils.findRequiredViewAsType fails when the id is absent or the view has a different type.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ColumnDynamicFragment_ViewBinding implements Unbinder {
  private ColumnDynamicFragment target;

  public ColumnDynamicFragment_ViewBinding(ColumnDynamicFragment target, View source) {
    this.target = target;

    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mRlmain'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewDynamics = Utils.findRequiredViewAsType(source, R.id.recyce_dynamics, "field 'recyclerViewDynamics'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnDynamicFragment target = this.target;
    // A second unbind throws because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.smartRefreshLayout = null;
    target.recyclerViewDynamics = null;
    target.tvNoData = null;
  }
}
