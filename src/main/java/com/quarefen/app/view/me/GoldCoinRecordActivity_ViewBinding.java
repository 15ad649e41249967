/*
 * Finds the gold coin record screen's views under a root view, stores them in the activity's
 * fields, and sends clicks on four of them to the activity's single onClick through debouncing
 * listeners. The one-argument constructor searches the activity's window decor view. The four
 * clickable views are also kept in this object so unbind can detach their listeners after clearing
 * the activity's fields. unbind works once; a second call throws IllegalStateException.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoldCoinRecordActivity_ViewBinding implements Unbinder {
  private GoldCoinRecordActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own field for the
   * same view is cleared separately.
   */
  private View viewTitleBarBackImageview;

  private View viewTitleBarRightTextview;

  /**
   * Holds the tv_assets_tag view for unbind, under this exact field name.
   */
  private View TvAssetsTag;

  private View BtnSendRed;

  /**
   * Searching the decor view means every required id must exist somewhere in the activity's whole
   * window.
   */
  public GoldCoinRecordActivity_ViewBinding(GoldCoinRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldCoinRecordActivity_ViewBinding(final GoldCoinRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    // castView checks that the found view really is an ImageView before it is stored on the
    // activity.
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewTitleBarBackImageview = view;
    // The debouncing listener ignores a second tap that lands before its debounce resets, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target.onClick, which has to tell the views apart by
        // the View passed in.
        target.onClick(p0);
      }
    });
    // Required but not clickable, so no listener is attached and nothing is kept for unbind.
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview' and method 'onClick'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    viewTitleBarRightTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_send_red_bag = Utils.findRequiredViewAsType(source, R.id.tv_send_red_bag, "field 'tv_send_red_bag'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvAssetsCount = Utils.findRequiredViewAsType(source, R.id.tv_assets_count, "field 'tvAssetsCount'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_assets_tag, "field 'tvAssetsTag' and method 'onClick'");
    target.tvAssetsTag = Utils.castView(view, R.id.tv_assets_tag, "field 'tvAssetsTag'", TextView.class);
    TvAssetsTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_red, "field 'btn_send_red' and method 'onClick'");
    target.btn_send_red = Utils.castView(view, R.id.btn_send_red, "field 'btn_send_red'", TextView.class);
    BtnSendRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoldCoinRecordActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.tv_send_red_bag = null;
    target.recyclerView = null;
    target.srlRefresh = null;
    target.tvAssetsCount = null;
    target.noDataView = null;
    target.tvAssetsTag = null;
    target.btn_send_red = null;

    // Removing the listeners drops the anonymous classes that still point at the old activity.
    viewTitleBarBackImageview.setOnClickListener(null);
    viewTitleBarBackImageview = null;
    viewTitleBarRightTextview.setOnClickListener(null);
    viewTitleBarRightTextview = null;
    TvAssetsTag.setOnClickListener(null);
    TvAssetsTag = null;
    BtnSendRed.setOnClickListener(null);
    BtnSendRed = null;
  }
}
