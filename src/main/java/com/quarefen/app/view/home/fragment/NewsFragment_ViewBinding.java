/*
 * Connects a NewsFragment to the views of its inflated layout and later disconnects them. The
 * constructor finds five views by resource id in the source view, casts each to its field's type
 * and stores it in the fragment. unbind clears this object's reference to the fragment and each of
 * those fields, and it can succeed only once.
 */
package com.quarefen.app.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if source has no view
    // with that id or the view has another type, so a layout missing any of these ids fails here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_head_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_head_refreshlayou, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.mRLRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'mRLRefreshComplete'", RelativeLayout.class);
    target.mTxtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'mTxtRefreshComplete'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    NewsFragment target = this.target;
    // The first call sets target to null, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.ll_layout = null;
    target.mRLRefreshComplete = null;
    target.mTxtRefreshComplete = null;
  }
}
