/*
 * Binds the views of ProjectAContentModuleActivity by id and wires its back button, then releases
 * them in unbind. The constructor looks up each id in the source view, which is the window's decor
 * view when none is given. A missing view or one of the wrong type makes the lookup throw.
 * Back-button clicks pass through a debouncing listener to onViewClicked. unbind nulls every bound
 * field and the stored back-button view, so it may run only once.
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

public class ProjectAContentModuleActivity_ViewBinding implements Unbinder {
  private ProjectAContentModuleActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view7f090c22;

  @UiThread
  public ProjectAContentModuleActivity_ViewBinding(ProjectAContentModuleActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectAContentModuleActivity_ViewBinding(final ProjectAContentModuleActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRlmain'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.dataRecycle = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'dataRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view7f090c22 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAContentModuleActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.emptyView = null;
    target.errorView = null;
    target.dataRecycle = null;
    target.smartRefreshLayout = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarTitleTextview = null;

    view7f090c22.setOnClickListener(null);
    view7f090c22 = null;
  }
}
