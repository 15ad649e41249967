/*
 * Binds the seven view fields of MyActivitiesActivity by id from a source view, casting each one
 * to its field type, and resets them on unbind. The one-argument constructor searches the activity
 * window's decor view, so the content layout must already be set. Every lookup is required, and a
 * missing id or a wrong view type throws during binding. unbind works once: it nulls the stored
 * target first, so a second call throws IllegalStateException.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyActivitiesActivity_ViewBinding implements Unbinder {
  private MyActivitiesActivity target;

  @UiThread
  public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target, View source) {
    this.target = target;

    // The three title bar ids are the same ones MyAccountActivity_ViewBinding looks up.
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    // The refresh layout and list use ids from this screen's layout, and SmartRefreshLayout must
    // be the exact type or a subclass.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_m, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    // Any view that is a TextView, including its subclasses, satisfies this cast.
    target.tvGoFollow = Utils.findRequiredViewAsType(source, R.id.btn_go_follow, "field 'tvGoFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated call fails the null check above.
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tvGoFollow = null;
  }
}
