/*
 * Binds PointsCenterActivity's views to its fields and sends taps on the back image, the right
 * title text and the comment link to its onViewClicked. The constructor performs every lookup
 * against the given root and throws IllegalStateException when a required view is absent or of the
 * wrong class. Unbind reverses it once, nulling the fields and detaching the three listeners kept
 * in the numbered fields.
 */
package com.quarefen.app.view.me;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.WeekPointView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PointsCenterActivity_ViewBinding implements Unbinder {
  private PointsCenterActivity target;

  /**
   * The three numbered fields hold the clickable views so unbind can remove their listeners.
   */
  private View view2131299362;

  private View view2131299364;

  private View view2131299144;

  /**
   * Searches the window's decor view, so the activity's layout must be set before binding.
   */
  public PointsCenterActivity_ViewBinding(PointsCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsCenterActivity_ViewBinding(final PointsCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view gets a debouncing listener that passes the tapped view on, letting
    // onViewClicked choose the action by id.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'iv_left_btn' and method 'onViewClicked'");
    target.iv_left_btn = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'iv_left_btn'", ImageView.class);
    view2131299362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'tv_right_btn' and method 'onViewClicked'");
    target.tv_right_btn = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'tv_right_btn'", TextView.class);
    view2131299364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The app bar, indicator, pager, week view and point texts are only bound, with no listener
    // attached.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_point, "field 'magicIndicator'", MagicIndicator.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    target.weekPointView = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'weekPointView'", WeekPointView.class);
    target.tvOldPoints = Utils.findRequiredViewAsType(source, R.id.tv_old_points, "field 'tvOldPoints'", TextView.class);
    target.tvPointTotal = Utils.findRequiredViewAsType(source, R.id.text_points_total, "field 'tvPointTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_comment, "field 'tvToComment' and method 'onViewClicked'");
    target.tvToComment = Utils.castView(view, R.id.tv_to_comment, "field 'tvToComment'", TextView.class);
    view2131299144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PointsCenterActivity target = this.target;
    // Reading and clearing the target first makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left_btn = null;
    target.tv_title_name = null;
    target.tv_right_btn = null;
    target.appBarLayout = null;
    target.magicIndicator = null;
    target.mainVpContainer = null;
    target.weekPointView = null;
    target.tvOldPoints = null;
    target.tvPointTotal = null;
    target.tvToComment = null;

    // Removing each listener drops its hold on the activity, which the anonymous class keeps
    // through the final target.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131299364.setOnClickListener(null);
    view2131299364 = null;
    view2131299144.setOnClickListener(null);
    view2131299144 = null;
  }
}
