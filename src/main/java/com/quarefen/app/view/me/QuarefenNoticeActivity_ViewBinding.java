/*
 * Assigns QuarefenNoticeActivity's five view fields from its layout and clears them again on
 * unbind. No click listeners are attached here; the activity wires its own back button in init.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuarefenNoticeActivity_ViewBinding implements Unbinder {
  private QuarefenNoticeActivity target;

  @UiThread
  public QuarefenNoticeActivity_ViewBinding(QuarefenNoticeActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuarefenNoticeActivity_ViewBinding(QuarefenNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of a different type.
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewNotice = Utils.findRequiredViewAsType(source, R.id.recyce_notice, "field 'recyclerViewNotice'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuarefenNoticeActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.smartRefreshLayout = null;
    target.recyclerViewNotice = null;
    target.tvNoData = null;
  }
}
