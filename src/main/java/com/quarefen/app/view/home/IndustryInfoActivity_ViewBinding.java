/*
 * Looks up the views of IndustryInfoActivity by id and stores them in its fields. It also routes
 * clicks on the back button to onViewClicked. unbind clears the fields and detaches that click
 * listener.
 */
package com.quarefen.app.view.home;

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

public class IndustryInfoActivity_ViewBinding implements Unbinder {
  private IndustryInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View backClickView;

  public IndustryInfoActivity_ViewBinding(IndustryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndustryInfoActivity_ViewBinding(final IndustryInfoActivity target, View source) {
    this.target = target;

    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRlmain'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.activityRecycle = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'activityRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // The back view is found once and then serves two purposes: it fills the field and it receives
    // the click handler.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener drops a repeated click that comes before the previous one
    // has been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view with id iv_setting_textsize is cast to ImageView. It must be that type in the
    // layout, or the lookup fails.
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    IndustryInfoActivity target = this.target;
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

    // Removes the listener so the view no longer calls back into the activity after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
