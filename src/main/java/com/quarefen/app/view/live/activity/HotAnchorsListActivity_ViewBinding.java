/*
 * Binds HotAnchorsListActivity's annotated fields to views found by id under a source view, and
 * routes clicks on the back arrow and share icon to onViewClicked. It keeps those two clickable
 * views so unbind can detach their listeners after nulling every bound field. unbind may be called
 * only once per binding.
 */
package com.quarefen.app.view.live.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HotAnchorsListActivity_ViewBinding implements Unbinder {
  private HotAnchorsListActivity target;

  /**
   * Holds the back arrow view so unbind can remove its click listener.
   */
  private View view2131299362;

  /**
   * Holds the share icon view for the same reason.
   */
  private View view2131297211;

  @UiThread
  public HotAnchorsListActivity_ViewBinding(HotAnchorsListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotAnchorsListActivity_ViewBinding(final HotAnchorsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize' and method 'onViewClicked'");
    target.ivSettingTextsize = Utils.castView(view, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_live_type = Utils.findRequiredViewAsType(source, R.id.view_live_type, "field 'view_live_type'", FrameLayout.class);
    target.iv_red_point = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'iv_red_point'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_live_type, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_live_type, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HotAnchorsListActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.ivSettingTextsize = null;
    target.view_live_type = null;
    target.iv_red_point = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    // Clearing the listeners stops the kept views from referring back to the activity.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
  }
}
