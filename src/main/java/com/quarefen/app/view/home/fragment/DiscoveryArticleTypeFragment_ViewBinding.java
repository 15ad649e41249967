/*
 * Connects DiscoveryArticleTypeFragment's four view fields to the views in its layout by id, and
 * clears them on unbind. Once cleared, the fragment's null checks on recyclerViewProject and
 * smartRefreshLayout make late responses do nothing.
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

public class DiscoveryArticleTypeFragment_ViewBinding implements Unbinder {
  private DiscoveryArticleTypeFragment target;

  @UiThread
  public DiscoveryArticleTypeFragment_ViewBinding(DiscoveryArticleTypeFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain all four views.
    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mRlmain'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewProject = Utils.findRequiredViewAsType(source, R.id.recyce_project, "field 'recyclerViewProject'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryArticleTypeFragment target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.smartRefreshLayout = null;
    target.recyclerViewProject = null;
    target.tvNoData = null;
  }
}
