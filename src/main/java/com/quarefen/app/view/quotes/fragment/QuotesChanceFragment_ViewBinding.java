/*
 * Fills a QuotesChanceFragment's annotated view fields from its inflated layout and connects the
 * click on the more layout to btnSearch, which opens the tab chooser. Every lookup is required, so
 * the layout must contain each id or the constructor throws. unbind clears the same fields,
 * detaches the one listener and may be called only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QuotesChanceFragment_ViewBinding implements Unbinder {
  private QuotesChanceFragment target;

  /**
   * Same view as mFragmentHomeMoreLayout, kept here so unbind can still detach its listener after
   * that field is cleared.
   */
  private View moreLayoutClickable;

  @UiThread
  public QuotesChanceFragment_ViewBinding(final QuotesChanceFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator_layout = Utils.findRequiredViewAsType(source, R.id.magicIndicator_layout_chance, "field 'magicIndicator_layout'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_chance, "field 'magicIndicator'", MagicIndicator.class);
    target.moreImageView = Utils.findRequiredViewAsType(source, R.id.fragment_chance_more_imageview, "field 'moreImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_more_layout_chance, "field 'mFragmentHomeMoreLayout' and method 'btnSearch'");
    target.mFragmentHomeMoreLayout = Utils.castView(view, R.id.fragment_home_more_layout_chance, "field 'mFragmentHomeMoreLayout'", LinearLayout.class);
    moreLayoutClickable = view;
    // The debouncing listener ignores clicks that arrive before its reset runs on the main thread,
    // which keeps a double tap from calling btnSearch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearch();
      }
    });
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager_chance, "field 'vp_pager'", ViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title_chance, "field 'llTitle'", LinearLayout.class);
    // These fields come from the fragment's own layout; the retry button used by onErrorData is
    // looked up separately in the restart layout.
    target.rl_reSatrt = Utils.findRequiredViewAsType(source, R.id.rl_reSatrt, "field 'rl_reSatrt'", RelativeLayout.class);
    target.tvReSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tvReSatrt'", TextView.class);
    target.ic_netfail = Utils.findRequiredViewAsType(source, R.id.ic_netfail_chance, "field 'ic_netfail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesChanceFragment target = this.target;
    // A second unbind throws because target was already set to null.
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

    moreLayoutClickable.setOnClickListener(null);
    moreLayoutClickable = null;
  }
}
