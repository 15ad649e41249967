/*
 * Connects AuthorPushManagerActivity's view fields to its layout by id, with no click handlers,
 * since the activity attaches its own listeners in init. unbind nulls the same seven fields and
 * may run only once.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuthorPushManagerActivity_ViewBinding implements Unbinder {
  private AuthorPushManagerActivity target;

  public AuthorPushManagerActivity_ViewBinding(AuthorPushManagerActivity target) {
    // The decor view root makes every id lookup cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorPushManagerActivity_ViewBinding(AuthorPushManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // provide all seven ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_push_follow, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.push_content_layout, "field 'contentLayout'", LinearLayout.class);
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", SwitchCompat.class);
    target.authorPushList = Utils.findRequiredViewAsType(source, R.id.auhtor_push_data, "field 'authorPushList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AuthorPushManagerActivity target = this.target;
    // A second call fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after the target reference is cleared, so the activity must not use
    // them after unbind.
    target.refreshLayout = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.contentLayout = null;
    target.switchPush = null;
    target.authorPushList = null;
    target.emptyView = null;
  }
}
