/*
 * Connects MessageTypeListActivity's view fields to the views with matching ids under a root view,
 * using ButterKnife's helpers. The back arrow, the title and the more-arrow get debouncing click
 * listeners that all forward to target.onViewClicked, which tells them apart by view id. Those
 * three views are also kept here so unbind can detach their listeners; unbind then nulls every
 * bound field and may run only once.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageTypeListActivity_ViewBinding implements Unbinder {
  private MessageTypeListActivity target;

  private View view899;

  private View view14f0;

  private View view14da;

  /**
   * Uses the activity's decor view as the root, so the content layout must already be set or the
   * required lookups fail.
   */
  public MessageTypeListActivity_ViewBinding(MessageTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageTypeListActivity_ViewBinding(final MessageTypeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyce_data = Utils.findRequiredViewAsType(source, R.id.recyce_data, "field 'recyce_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    // Kept so unbind can remove the listener from this view.
    view899 = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name' and method 'onViewClicked'");
    target.tv_title_name = Utils.castView(view, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view14da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_select, "field 'iv_more_select' and method 'onViewClicked'");
    target.iv_more_select = Utils.castView(view, R.id.iv_more_select, "field 'iv_more_select'", ImageView.class);
    view14f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_read = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'iv_read'", ImageView.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageTypeListActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyce_data = null;
    target.smartRefreshLayout = null;
    target.viewTitleBarBackImageview = null;
    target.tv_title_name = null;
    target.iv_more_select = null;
    target.iv_read = null;
    target.rl_no_data = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    view899.setOnClickListener(null);
    view899 = null;
    view14da.setOnClickListener(null);
    view14da = null;
    view14f0.setOnClickListener(null);
    view14f0 = null;
  }
}
