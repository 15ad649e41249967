/*
 * Butter Knife binding for MarketStareFragment. It assigns five views by id and wires the settings
 * view's click to btnSetting through a debouncing listener. unbind nulls the fields and removes
 * that listener, and a second unbind throws.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketStareFragment_ViewBinding implements Unbinder {
  private MarketStareFragment target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View tvSettingView;

  @UiThread
  public MarketStareFragment_ViewBinding(MarketStareFragment target, View source) {
    this.target = target;

    target.mChanceStareRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_chance_market_stare, "field 'mChanceStareRc'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // One lookup serves both the tvSetting field and the btnSetting click handler; the message
    // names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'btnSetting'");
    // castView throws if the view found is not a TextView.
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables it, so fast double taps start at most one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSetting();
      }
    });
    target.emptyStareView = Utils.findRequiredViewAsType(source, R.id.empty_stare_view, "field 'emptyStareView'", RelativeLayout.class);
    target.stareViewHead = Utils.findRequiredViewAsType(source, R.id.stare_view_head, "field 'stareViewHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketStareFragment target = this.target;
    // Throws on a second call because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChanceStareRc = null;
    target.smartRefreshLayout = null;
    target.tvSetting = null;
    target.emptyStareView = null;
    target.stareViewHead = null;

    // Removing the listener stops the view from holding the anonymous class that references the
    // fragment.
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
