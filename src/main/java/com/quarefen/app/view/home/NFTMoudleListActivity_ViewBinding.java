/*
 * Binds the list screen's ten view fields from its layout by id and attaches a click handler to
 * the title-bar back image that calls the activity's onViewClicked. unbind clears those fields and
 * the listener, and must be called only once.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NFTMoudleListActivity_ViewBinding implements Unbinder {
  private NFTMoudleListActivity target;

  /**
   * Kept apart from the activity field so unbind can detach the listener after that field is
   * nulled.
   */
  private View viewTitleBarBackImageviewView;

  /**
   * Uses the decor view, so the activity's layout must already be set.
   */
  @UiThread
  public NFTMoudleListActivity_ViewBinding(NFTMoudleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFTMoudleListActivity_ViewBinding(final NFTMoudleListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // so every id here must exist in the layout returned by setLayout.
    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRlmain'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.ll_palform_view = Utils.findRequiredViewAsType(source, R.id.ll_palform_view, "field 'll_palform_view'", LinearLayout.class);
    target.palformRecyclerview = Utils.findRequiredViewAsType(source, R.id.palform_recyclerview, "field 'palformRecyclerview'", RecyclerView.class);
    target.dateRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'dateRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewTitleBarBackImageviewView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been
    // processed, so back is not triggered twice.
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
  @CallSuper
  public void unbind() {
    NFTMoudleListActivity target = this.target;
    // A second unbind throws because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.emptyView = null;
    target.errorView = null;
    target.ll_palform_view = null;
    target.palformRecyclerview = null;
    target.dateRecyclerView = null;
    // Nulling smartRefreshLayout here is why refreshSuccess checks it for null.
    target.smartRefreshLayout = null;
    target.viewTitleBarBackImageview = null;
    target.ivTitleIcon = null;
    target.tvTitle = null;

    viewTitleBarBackImageviewView.setOnClickListener(null);
    viewTitleBarBackImageviewView = null;
  }
}
