/*
 * Assigns the activity's view fields from views found by id in the layout, and clears them again.
 * Built from the activity alone, it searches the window's decor view. Each lookup is required, so
 * a missing id or a view of the wrong type fails at bind time with an error naming the field.
 * unbind works only once, because it clears target, and a second call throws.
 */
package com.quarefen.app.view.article;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhuanTiDetailActivity_ViewBinding implements Unbinder {
  private ZhuanTiDetailActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public ZhuanTiDetailActivity_ViewBinding(ZhuanTiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assignments run in field order; the first lookup that fails throws and leaves the remaining
   * fields unassigned.
   */
  public ZhuanTiDetailActivity_ViewBinding(ZhuanTiDetailActivity target, View source) {
    this.target = target;

    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty and error views are bound as plain views, since the activity only toggles their
    // visibility and looks up the retry text inside the error view.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.rl_close_view = Utils.findRequiredViewAsType(source, R.id.rl_close_view, "field 'rl_close_view'", RelativeLayout.class);
    target.rl_open_view = Utils.findRequiredViewAsType(source, R.id.rl_open_view, "field 'rl_open_view'", RelativeLayout.class);
    target.tv_zhuanti_close_desc = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_close_desc, "field 'tv_zhuanti_close_desc'", TextView.class);
    target.tv_zhuanti_open_desc = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_open_desc, "field 'tv_zhuanti_open_desc'", TextView.class);
    target.rl_action_close = Utils.findRequiredViewAsType(source, R.id.rl_action_close, "field 'rl_action_close'", RelativeLayout.class);
    target.rl_action_open = Utils.findRequiredViewAsType(source, R.id.rl_action_open, "field 'rl_action_open'", RelativeLayout.class);
    target.iv_zhuanti_cover = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti_cover, "field 'iv_zhuanti_cover'", ImageView.class);
    target.tv_zhuanti_name = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_name, "field 'tv_zhuanti_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuanTiDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views; code that runs
    // later, such as refreshSuccess, must check for null.
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.errorView = null;
    target.rl_close_view = null;
    target.rl_open_view = null;
    target.tv_zhuanti_close_desc = null;
    target.tv_zhuanti_open_desc = null;
    target.rl_action_close = null;
    target.rl_action_open = null;
    target.iv_zhuanti_cover = null;
    target.tv_zhuanti_name = null;
  }
}
