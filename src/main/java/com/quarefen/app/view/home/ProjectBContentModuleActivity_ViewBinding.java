/*
 * Fills the view fields of ProjectBContentModuleActivity by looking each one up by resource id
 * under a root view, which is the window's decor view by default. It also routes clicks on the
 * back image to the activity's onViewClicked. The back view is kept in a field so that unbind can
 * remove that click listener after clearing the activity's fields.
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

public class ProjectBContentModuleActivity_ViewBinding implements Unbinder {
  private ProjectBContentModuleActivity target;

  /**
   * Holds the only view that this binding gives a listener, so unbind can detach it.
   */
  private View backView;

  public ProjectBContentModuleActivity_ViewBinding(ProjectBContentModuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectBContentModuleActivity_ViewBinding(final ProjectBContentModuleActivity target,
      View source) {
    this.target = target;

    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRlmain'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.dataRecycle = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'dataRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // The lookup message names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectBContentModuleActivity target = this.target;
    // Nulling the target first makes a second unbind throw instead of clearing things twice.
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

    // Removing the listener drops the anonymous listener, which captures the activity target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
