/*
 * Connects a DiscoverArticleListAdapter.NormalViewHolder to its row views. The constructor looks
 * up each required view in source by id and stores it in the matching holder field, and unbind
 * clears those fields again. ButterKnife.bind in the holder's constructor is what creates this
 * binding.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class DiscoverArticleListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private DiscoverArticleListAdapter.NormalViewHolder target;

  @UiThread
  public DiscoverArticleListAdapter$NormalViewHolder_ViewBinding(
      DiscoverArticleListAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field in its message, if the id is missing from the
    // layout. A layout that lacks any of these six views therefore fails when the holder is
    // created.
    target.view_top_line = Utils.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", RelativeLayout.class);
    target.view_xi_line = Utils.findRequiredView(source, R.id.view_xi_line, "field 'view_xi_line'");
    target.view_cu_line = Utils.findRequiredView(source, R.id.view_cu_line, "field 'view_cu_line'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name_time = Utils.findRequiredViewAsType(source, R.id.tv_name_time, "field 'tv_name_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverArticleListAdapter.NormalViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_top_line = null;
    target.rl_list_item = null;
    target.view_xi_line = null;
    target.view_cu_line = null;
    target.tv_title = null;
    target.tv_name_time = null;
  }
}
