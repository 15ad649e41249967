/*
 * Binds RankingListFragment's annotated view fields by finding each id in the given root view and
 * checking its type, and sets those fields back to null on unbind. The constructor must run before
 * the fragment uses the fields, and unbind can succeed only once for each binding.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankingListFragment_ViewBinding implements Unbinder {
  private RankingListFragment target;

  @UiThread
  public RankingListFragment_ViewBinding(RankingListFragment target, View source) {
    this.target = target;

    target.magicIndicator_layout = Utils.findRequiredViewAsType(source, R.id.magicIndicator_layout_chance, "field 'magicIndicator_layout'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_chance, "field 'magicIndicator'", MagicIndicator.class);
    target.moreImageView = Utils.findRequiredViewAsType(source, R.id.fragment_chance_more_imageview, "field 'moreImageView'", ImageView.class);
    target.mFragmentHomeMoreLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_more_layout_chance, "field 'mFragmentHomeMoreLayout'", LinearLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager_chance, "field 'vp_pager'", ViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title_chance, "field 'llTitle'", LinearLayout.class);
    target.rl_reSatrt = Utils.findRequiredViewAsType(source, R.id.rl_reSatrt, "field 'rl_reSatrt'", RelativeLayout.class);
    target.tvReSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tvReSatrt'", TextView.class);
    target.ic_netfail = Utils.findRequiredViewAsType(source, R.id.ic_netfail_chance, "field 'ic_netfail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListFragment target = this.target;
    // target is cleared before the fields are, so a second unbind call throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator_layout = null;
    target.magicIndicator = null;
    target.moreImageView = null;
    target.mFragmentHomeMoreLayout = null;
    target.vp_pager = null;
    target.llTitle = null;
    target.rl_reSatrt = null;
    target.tvReSatrt = null;
    target.ic_netfail = null;
  }
}
