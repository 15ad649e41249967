/*
 * Connects EarlyPaperActivity's view fields to views found by id under a root view, and sends
 * clicks on the back and share icons to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that root. Every lookup is required, so a layout missing any of
 * these ids fails construction. unbind clears every field it set and detaches both click
 * listeners, and may run only once.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EarlyPaperActivity_ViewBinding implements Unbinder {
  private EarlyPaperActivity target;

  /**
   * Holds the back-button view so unbind can still remove its listener after the target's fields
   * are nulled.
   */
  private View view2131299362;

  /**
   * Holds the share icon for the same reason.
   */
  private View view2131297211;

  public EarlyPaperActivity_ViewBinding(EarlyPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarlyPaperActivity_ViewBinding(final EarlyPaperActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source. The message names the field and the method bound to
    // it.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call finish
    // twice or open two share popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize' and method 'onViewClicked'");
    target.ivSettingTextsize = Utils.castView(view, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPaperRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_tag_recyclerview, "field 'mPaperRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_tag_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
  }

  @Override
  public void unbind() {
    EarlyPaperActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.ivSettingTextsize = null;
    target.mPaperRecyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.errorView = null;

    // Removing the listeners stops the views from keeping a reference back to the activity.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
  }
}
