/*
 * Binds MyFollowFragment's view fields to views in the inflated layout by id and clears them again
 * on unbind. The constructor performs the lookups and stores the target. unbind releases the
 * target and nulls each field this class set, so it can run only once.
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

public class MyFollowFragment_ViewBinding implements Unbinder {
  private MyFollowFragment target;

  public MyFollowFragment_ViewBinding(MyFollowFragment target, View source) {
    this.target = target;

    // A missing view id or a view of the wrong type throws here with the field name in the
    // message, so the layout must contain all six ids.
    target.txtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'txtRefreshComplete'", TextView.class);
    target.rlRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'rlRefreshComplete'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_q, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.root_view = Utils.findRequiredView(source, R.id.root_view_weibo_quick_fragment, "field 'root_view'");
  }

  @Override
  public void unbind() {
    MyFollowFragment target = this.target;
    // A second unbind fails fast, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRefreshComplete = null;
    target.rlRefreshComplete = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llData = null;
    target.root_view = null;
  }
}
