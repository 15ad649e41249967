/*
 * Binds the fragment's four views from the inflated layout by id and clears them again on unbind.
 */
package com.quarefen.app.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoveryProjectTypeFragment_ViewBinding implements Unbinder {
  private DiscoveryProjectTypeFragment target;

  @UiThread
  public DiscoveryProjectTypeFragment_ViewBinding(DiscoveryProjectTypeFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is of another type; the
    // quoted field name goes into that message.
    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mRlmain'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewProject = Utils.findRequiredViewAsType(source, R.id.recyce_project, "field 'recyclerViewProject'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryProjectTypeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the fragment's null checks in refreshSuccess and showProjectData
    // skip their work.
    target.mRlmain = null;
    target.smartRefreshLayout = null;
    target.recyclerViewProject = null;
    target.tvNoData = null;
  }
}
