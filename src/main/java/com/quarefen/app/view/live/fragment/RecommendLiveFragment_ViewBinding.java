/*
 * Connects the fragment's three view fields to views in its inflated layout and disconnects them
 * again. The constructor looks up each required view by id, casting where a type is given. unbind
 * nulls the stored target and then each field.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendLiveFragment_ViewBinding implements Unbinder {
  private RecommendLiveFragment target;

  public RecommendLiveFragment_ViewBinding(RecommendLiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_live, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    RecommendLiveFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.empty_view = null;
  }
}
