/*
 * Looks up the three views ActivityFragment needs in its inflated layout and assigns them to its
 * fields, then nulls those fields again on unbind. findRequiredViewAsType fails at once when an id
 * is missing or its view has another type.
 */
package com.quarefen.app.view.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  public ActivityFragment_ViewBinding(ActivityFragment target, View source) {
    this.target = target;

    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.tag_type_main_layout, "field 'mRlmain'", LinearLayout.class);
    target.activityRecycle = Utils.findRequiredViewAsType(source, R.id.search_type_list, "field 'activityRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityFragment target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.activityRecycle = null;
    target.smartRefreshLayout = null;
  }
}
