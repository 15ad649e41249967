/*
 * Connects MyFollowTagsFragment's annotated view fields to views found by id under the given root,
 * and clears them again on unbind so the fragment stops referring to those views.
 */
package com.quarefen.app.view.me.fragment;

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

public class MyFollowTagsFragment_ViewBinding implements Unbinder {
  private MyFollowTagsFragment target;

  @UiThread
  public MyFollowTagsFragment_ViewBinding(MyFollowTagsFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here instead of
    // leaving a null field.
    target.txtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'txtRefreshComplete'", TextView.class);
    target.rlRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'rlRefreshComplete'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_q, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    // root_view is declared as a plain View, so no type check or cast is needed.
    target.root_view = Utils.findRequiredView(source, R.id.root_view_my_follow_tags_fragment, "field 'root_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowTagsFragment target = this.target;
    // Nulling target first makes a second unbind fail with this exception instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the fragment object lives on.
    target.txtRefreshComplete = null;
    target.rlRefreshComplete = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llData = null;
    target.root_view = null;
  }
}
