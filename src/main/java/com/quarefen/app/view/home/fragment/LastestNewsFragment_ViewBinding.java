/*
 * Looks up each of the fragment's five annotated views by id in the inflated source view and
 * stores it in the matching field, then clears them all on unbind. ButterKnife's
 * findRequiredViewAsType throws when a view is missing or has another type.
 */
package com.quarefen.app.view.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LastestNewsFragment_ViewBinding implements Unbinder {
  private LastestNewsFragment target;

  public LastestNewsFragment_ViewBinding(LastestNewsFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_head_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_head_refreshlayou, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.mRLRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'mRLRefreshComplete'", RelativeLayout.class);
    target.mTxtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'mTxtRefreshComplete'", TextView.class);
  }

  @Override
  public void unbind() {
    LastestNewsFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.ll_layout = null;
    target.mRLRefreshComplete = null;
    target.mTxtRefreshComplete = null;
  }
}
