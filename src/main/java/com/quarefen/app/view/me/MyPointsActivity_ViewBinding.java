/*
 * Wires MyPointsActivity to its layout: a SmartRefreshLayout, the title bar's back image, title
 * and right-hand text, an AppBarLayout, a points-detail RelativeLayout, a RecyclerView, a
 * LinearLayout and a points-total text. The back image, the right-hand text and the points-detail
 * view each get a debounced listener that calls the same target.onViewClicked. That method must
 * tell them apart by the View passed in. Each of these three views is also held in its own binding
 * field, so unbind can clear the activity's nine fields and then detach every listener.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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

public class MyPointsActivity_ViewBinding implements Unbinder {
  private MyPointsActivity target;

  private View view2131297950;

  private View view2131297952;

  private View view2131297940;

  @UiThread
  public MyPointsActivity_ViewBinding(MyPointsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointsActivity_ViewBinding(final MyPointsActivity target, View source) {
    this.target = target;

    // The local view is reused for each clickable lookup, so each result must be saved into its
    // own field before the next lookup overwrites it.
    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131297950 = view;
    // Each listener forwards the clicked View p0. onViewClicked therefore receives the back image
    // here, the right-hand text next, and the points-detail view last.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview' and method 'onViewClicked'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    view2131297952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Found as a plain View first, so the same reference can be cast to RelativeLayout for
    // viewPointsDetail and also be given a listener.
    view = Utils.findRequiredView(source, R.id.view_points_detail, "field 'viewPointsDetail' and method 'onViewClicked'");
    target.viewPointsDetail = Utils.castView(view, R.id.view_points_detail, "field 'viewPointsDetail'", RelativeLayout.class);
    view2131297940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'recyclerView'", RecyclerView.class);
    target.viewUpperLimit = Utils.findRequiredViewAsType(source, R.id.view_upper_limit, "field 'viewUpperLimit'", LinearLayout.class);
    target.textPointsTotal = Utils.findRequiredViewAsType(source, R.id.text_points_total, "field 'textPointsTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPointsActivity target = this.target;
    // Without this check, a second call would reach view2131297950.setOnClickListener with that
    // field already null and fail with a NullPointerException instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.appBarLayout = null;
    target.viewPointsDetail = null;
    target.recyclerView = null;
    target.viewUpperLimit = null;
    target.textPointsTotal = null;

    // Listeners are detached through the binding's own saved references, because the matching
    // activity fields were set to null just above.
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131297940.setOnClickListener(null);
    view2131297940 = null;
  }
}
