/*
 * Connects HomeLiveFragment's annotated fields, including the tab indicator and the pager, to
 * views in the inflated layout and routes the search icon's clicks to btnSearch(). unbind() clears
 * the fields and the click listener and must be called at most once.
 */
package com.quarefen.app.view.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeLiveFragment_ViewBinding implements Unbinder {
  private HomeLiveFragment target;

  private View viewImgRightSearch;

  /**
   * Each lookup throws if its id is missing from the layout or has an unexpected type, so views
   * that the fragment uses in initView() are set before that method runs.
   */
  public HomeLiveFragment_ViewBinding(final HomeLiveFragment target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_market, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_right_search, "field 'mSearchImage' and method 'btnSearch'");
    target.mSearchImage = Utils.castView(view, R.id.img_right_search, "field 'mSearchImage'", ImageView.class);
    viewImgRightSearch = view;
    // The debouncing listener ignores rapid repeat taps, so one tap starts one search screen and
    // sends one statistics event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearch();
      }
    });
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
  }

  @Override
  public void unbind() {
    HomeLiveFragment target = this.target;
    // A second unbind() fails fast, because the target reference has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.mSearchImage = null;
    target.view_title = null;

    // Removing the listener drops the last reference the click handler holds to the fragment.
    viewImgRightSearch.setOnClickListener(null);
    viewImgRightSearch = null;
  }
}
