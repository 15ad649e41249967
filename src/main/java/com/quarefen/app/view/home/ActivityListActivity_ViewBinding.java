/*
 * Connects ActivityListActivity's fields to views in its layout by id. The two title bar images
 * forward their clicks to onViewClicked. The one-argument constructor searches the window's decor
 * view, and the two-argument constructor searches any given root. unbind nulls the fields and
 * removes the click listeners, and it may run only once.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityListActivity_ViewBinding implements Unbinder {
  private ActivityListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View backClickView;
  private View rightClickView;

  @UiThread
  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    // The whole window content serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or has the wrong type; the description string
    // names the field in that error.
    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRlmain'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.activityRecycle = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'activityRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview' and method 'onViewClicked'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.emptyView = null;
    target.errorView = null;
    target.activityRecycle = null;
    target.smartRefreshLayout = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarTitleTextview = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // listeners.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
