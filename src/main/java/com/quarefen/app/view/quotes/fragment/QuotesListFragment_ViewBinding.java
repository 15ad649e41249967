/*
 * Connects ten views of the quotes list layout to QuotesListFragment's fields and releases them
 * again. The constructor finds each id inside the source view and casts it to the field's type, so
 * the fragment may use these fields only after construction and before unbind. unbind nulls the
 * stored fragment first and then each view field, so the views can be collected while the fragment
 * object lives on.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.RedGreenLine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QuotesListFragment_ViewBinding implements Unbinder {
  private QuotesListFragment target;

  @UiThread
  public QuotesListFragment_ViewBinding(QuotesListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout lacks the id or holds a different view class.
    // A layout that loses one of these ids therefore fails here at bind time, not later.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appbar'", AppBarLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'coordinator'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_head_refreshlayou, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    target.line_percent = Utils.findRequiredViewAsType(source, R.id.line_percent, "field 'line_percent'", RedGreenLine.class);
    target.fragment_head_viewpager = Utils.findRequiredViewAsType(source, R.id.fragment_head_viewpager, "field 'fragment_head_viewpager'", ViewPager.class);
    target.magicHeadIndicator = Utils.findRequiredViewAsType(source, R.id.magic_head_indicator, "field 'magicHeadIndicator'", MagicIndicator.class);
    target.tv_left_count = Utils.findRequiredViewAsType(source, R.id.tv_left_count, "field 'tv_left_count'", TextView.class);
    target.tv_right_count = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tv_right_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesListFragment target = this.target;
    // A null target means unbind has already run, and throwing makes a second call visible instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.coordinator = null;
    target.refreshLayout = null;
    target.magicIndicator = null;
    target.vp_pager = null;
    target.line_percent = null;
    target.fragment_head_viewpager = null;
    target.magicHeadIndicator = null;
    target.tv_left_count = null;
    target.tv_right_count = null;
  }
}
