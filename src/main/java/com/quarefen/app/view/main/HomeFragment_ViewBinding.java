/*
 * Connects HomeFragment's annotated fields and click methods to views in the inflated layout, and
 * undoes that on unbind. The constructor looks up each required id in the source view, casts it to
 * the field's type, and installs debounced listeners that call showAdDtials, btnSearch and
 * closeAd. Views that carry listeners are kept so unbind can clear them.
 */
package com.quarefen.app.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second unbind throws.
   */
  private HomeFragment target;

  /**
   * These views hold the listeners set below and are kept only so unbind can remove them.
   */
  private View rlHuodongView;
  private View rlSearchView;
  private View btnHuodongCloseView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is absent or the view has the
    // wrong type, so a layout change shows up at binding time rather than as a later null.
    target.magicIndicator_layout = Utils.findRequiredViewAsType(source, R.id.magicIndicator_layout, "field 'magicIndicator_layout'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.moreImageView = Utils.findRequiredViewAsType(source, R.id.fragment_home_more_imageview, "field 'moreImageView'", ImageView.class);
    target.mFragmentHomeMoreLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_more_layout, "field 'mFragmentHomeMoreLayout'", LinearLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
    target.rl_reSatrt = Utils.findRequiredViewAsType(source, R.id.rl_reSatrt, "field 'rl_reSatrt'", RelativeLayout.class);
    target.tvReSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tvReSatrt'", TextView.class);
    target.ic_netfail = Utils.findRequiredViewAsType(source, R.id.ic_netfail, "field 'ic_netfail'", TextView.class);
    // rl_huodong is both a field and a click target, so it is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.rl_huodong, "field 'rlHuodong' and method 'showAdDtials'");
    target.rlHuodong = Utils.castView(view, R.id.rl_huodong, "field 'rlHuodong'", LinearLayout.class);
    rlHuodongView = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, which
    // limits double launches of the detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAdDtials();
      }
    });
    target.imgAdHuodong = Utils.findRequiredViewAsType(source, R.id.img_ad_huodong, "field 'imgAdHuodong'", ImageView.class);
    // rl_search has no field, only the btnSearch binding.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'btnSearch'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huodong_close, "method 'closeAd'");
    btnHuodongCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls every bound field first, then detaches the listeners so the views no longer reference
    // the fragment; any bound field used after this is null.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator_layout = null;
    target.magicIndicator = null;
    target.moreImageView = null;
    target.mFragmentHomeMoreLayout = null;
    target.vp_pager = null;
    target.llTitle = null;
    target.rl_title = null;
    target.rl_reSatrt = null;
    target.tvReSatrt = null;
    target.ic_netfail = null;
    target.rlHuodong = null;
    target.imgAdHuodong = null;

    rlHuodongView.setOnClickListener(null);
    rlHuodongView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    btnHuodongCloseView.setOnClickListener(null);
    btnHuodongCloseView = null;
  }
}
