/*
 * Connects the fragment's four bound view fields to views in a given root and clears them again.
 * The constructor looks up each id and casts the view, and Utils.findRequiredViewAsType fails when
 * a view is missing or of another type. unbind nulls the fields so the fragment no longer holds
 * the views.
 */
package com.quarefen.app.view.live.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewColumnDynamicFragment_ViewBinding implements Unbinder {
  private NewColumnDynamicFragment target;

  @UiThread
  public NewColumnDynamicFragment_ViewBinding(NewColumnDynamicFragment target, View source) {
    this.target = target;

    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mRlmain'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewDynamics = Utils.findRequiredViewAsType(source, R.id.recyce_dynamics, "field 'recyclerViewDynamics'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    NewColumnDynamicFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.smartRefreshLayout = null;
    target.recyclerViewDynamics = null;
    target.tvNoData = null;
  }
}
