/*
 * Links a DoingCenterActivity's fields to views in its layout: the title bar's back image, title
 * and right-hand text, a RecyclerView and a SmartRefreshLayout. No click handlers are attached.
 * unbind later sets those five fields to null and may run only once per binding.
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

public class DoingCenterActivity_ViewBinding implements Unbinder {
  private DoingCenterActivity target;

  @UiThread
  public DoingCenterActivity_ViewBinding(DoingCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoingCenterActivity_ViewBinding(DoingCenterActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
    target.rvDoing = Utils.findRequiredViewAsType(source, R.id.rv_doing, "field 'rvDoing'", RecyclerView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'tv_right'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoingCenterActivity target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title_name = null;
    target.rvDoing = null;
    target.tv_right = null;
    target.srlRefresh = null;
  }
}
