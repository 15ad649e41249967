/*
 * Binds MyTaskFragment's view fields, including the points header and its score text, to views in
 * the inflated layout by id. unbind clears the same fields and the stored target. Fields the
 * fragment sets itself, such as the adapter and the list, are not touched.
 */
package com.quarefen.app.view.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTaskFragment_ViewBinding implements Unbinder {
  private MyTaskFragment target;

  public MyTaskFragment_ViewBinding(MyTaskFragment target, View source) {
    this.target = target;

    target.txtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'txtRefreshComplete'", TextView.class);
    target.rlRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'rlRefreshComplete'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_q, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    // The layout used by MyTaskFragment must include the points header and score text ids;
    // otherwise binding throws even for types that hide the header.
    target.viewPointTips = Utils.findRequiredViewAsType(source, R.id.view_point_tips, "field 'viewPointTips'", LinearLayout.class);
    target.mTvMyDaysIntegrals = Utils.findRequiredViewAsType(source, R.id.item_tv_my_days_integrals, "field 'mTvMyDaysIntegrals'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTaskFragment target = this.target;
    // Guards against double unbind. After the first call the target reference is null and this
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRefreshComplete = null;
    target.rlRefreshComplete = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llData = null;
    target.viewPointTips = null;
    target.mTvMyDaysIntegrals = null;
  }
}
