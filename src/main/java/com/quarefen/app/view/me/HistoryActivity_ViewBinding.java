/*
 * Finds the history screen's title bar, list, refresh layout, and empty and error panels under a
 * root view, and stores them in HistoryActivity's fields. No click listeners are attached here;
 * the activity wires those itself in initClick. unbind nulls the same fields and throws if it is
 * called a second time.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's layout.
   */
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerview, "field 'mHistoryRecyclerView'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.history_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty and error panels are bound as plain Views because the activity only toggles their
    // visibility and looks up children inside them.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A null target shows the fields were already cleared, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.mHistoryRecyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.errorView = null;
  }
}
