/*
 * Connects ShoppingHomeActivity to its layout: the constructor looks up each required view by id,
 * casts it into the activity's field, and gives the three clickable views a debouncing listener
 * that forwards to the activity's onClick. unbind reverses this by clearing the fields and
 * listeners.
 */
package com.quarefen.app.view.me;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.ms.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShoppingHomeActivity_ViewBinding implements Unbinder {
  private ShoppingHomeActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view it was attached to.
   */
  private View viewTitleBarBack;

  private View viewTitleBarRight;

  private View viewFunction;

  public ShoppingHomeActivity_ViewBinding(ShoppingHomeActivity target) {
    // With only an activity, the search starts at its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingHomeActivity_ViewBinding(final ShoppingHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text if the id is absent from the layout, and
    // castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewTitleBarBack = view;
    // The debouncing wrapper ignores taps arriving in quick succession, so a double tap cannot
    // finish the screen or open the record list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview' and method 'onClick'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    viewTitleBarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_function, "field 'tv_function' and method 'onClick'");
    target.tv_function = Utils.castView(view, R.id.tv_function, "field 'tv_function'", TextView.class);
    viewFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_shopping, "field 'magicIndicator'", MagicIndicator.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    target.rl_ad_banner = Utils.findRequiredViewAsType(source, R.id.rl_ad_banner, "field 'rl_ad_banner'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    ShoppingHomeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.tv_function = null;
    target.magicIndicator = null;
    target.mainVpContainer = null;
    target.rl_ad_banner = null;
    target.banner = null;

    // Removing listeners drops the views' references to the activity held by the forwarding
    // listeners.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewTitleBarRight.setOnClickListener(null);
    viewTitleBarRight = null;
    viewFunction.setOnClickListener(null);
    viewFunction = null;
  }
}
