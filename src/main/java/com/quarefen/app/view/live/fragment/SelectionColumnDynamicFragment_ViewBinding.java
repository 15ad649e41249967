/*
 * Connects the fragment's four view fields to views in the inflated layout, using the ids ll_main,
 * refresh_main, recyce_dynamics and tv_no_data, each looked up as required and cast to its field
 * type. unbind releases them by clearing the stored target first and then each field, so the
 * fragment no longer holds those views.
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

public class SelectionColumnDynamicFragment_ViewBinding implements Unbinder {
  private SelectionColumnDynamicFragment target;

  public SelectionColumnDynamicFragment_ViewBinding(SelectionColumnDynamicFragment target,
      View source) {
    this.target = target;

    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mRlmain'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewDynamics = Utils.findRequiredViewAsType(source, R.id.recyce_dynamics, "field 'recyclerViewDynamics'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionColumnDynamicFragment target = this.target;
    // Because target is nulled before the fields are, a repeated unbind throws
    // IllegalStateException rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.smartRefreshLayout = null;
    target.recyclerViewDynamics = null;
    target.tvNoData = null;
  }
}
