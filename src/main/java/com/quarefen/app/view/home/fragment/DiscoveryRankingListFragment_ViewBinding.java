/*
 * Binds the ranking list fragment's title strip and pager from the inflated layout by id, and
 * clears them on unbind.
 */
package com.quarefen.app.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoveryRankingListFragment_ViewBinding implements Unbinder {
  private DiscoveryRankingListFragment target;

  @UiThread
  public DiscoveryRankingListFragment_ViewBinding(DiscoveryRankingListFragment target,
      View source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view has another type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_head_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryRankingListFragment target = this.target;
    // Unbinding twice throws; the target is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
