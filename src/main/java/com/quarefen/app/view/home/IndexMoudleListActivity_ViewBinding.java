/*
 * Connects IndexMoudleListActivity's view fields to views found by id under a root view, using the
 * window's decor view when only the activity is given. Back-button clicks go to onViewClicked.
 * Every lookup is required, so a layout missing any of these ids fails construction. unbind nulls
 * all eight fields and removes the click listener, and throws if called a second time.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndexMoudleListActivity_ViewBinding implements Unbinder {
  private IndexMoudleListActivity target;

  /**
   * Holds the back-button view so unbind can remove its listener after the target's fields are
   * nulled.
   */
  private View view2131299362;

  public IndexMoudleListActivity_ViewBinding(IndexMoudleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexMoudleListActivity_ViewBinding(final IndexMoudleListActivity target, View source) {
    this.target = target;

    View view;
    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRlmain'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Throws if the id is absent. The message names both the field and the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTitleIcon = Utils.findRequiredViewAsType(source, R.id.iv_title_icon, "field 'ivTitleIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexMoudleListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.emptyView = null;
    target.errorView = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.viewTitleBarBackImageview = null;
    target.ivTitleIcon = null;
    target.tvTitle = null;

    // Detaching the listener stops the button from keeping a reference back to the activity.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
  }
}
