/*
 * Binds the title bar, task list and refresh layout of AllMissionActivity by resource id, and
 * unbind releases them. Binding must happen after setContentView, because the one-argument
 * constructor searches the window's decor view. A second unbind throws, since target is already
 * null.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllMissionActivity_ViewBinding implements Unbinder {
  private AllMissionActivity target;

  public AllMissionActivity_ViewBinding(AllMissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllMissionActivity_ViewBinding(AllMissionActivity target, View source) {
    this.target = target;

    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    // Bound as required, so a layout without this id fails at bind time with an error naming the
    // field.
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mission, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllMissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw instead of running again.
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.recyclerView = null;
    target.srlRefresh = null;
  }
}
