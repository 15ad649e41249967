/*
 * Binds the eight annotated views of MainQuickFragment from a root view by resource id, casting
 * each one to its field's type. Utils.findRequiredViewAsType fails with an error naming the field
 * when a view is missing or has the wrong type. unbind nulls every field and may be called only
 * once.
 */
package com.quarefen.app.view.quick.fragment;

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

public class MainQuickFragment_ViewBinding implements Unbinder {
  private MainQuickFragment target;

  /**
   * Runs after the layout is inflated; the fragment's views can be used only after this
   * assignment.
   */
  public MainQuickFragment_ViewBinding(MainQuickFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_calendar, "field 'magicIndicator'", MagicIndicator.class);
    target.btn_quick_menu = Utils.findRequiredViewAsType(source, R.id.btn_quick_menu, "field 'btn_quick_menu'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_calendar, "field 'mViewPager'", ViewPager.class);
    target.rl_quick_head = Utils.findRequiredViewAsType(source, R.id.rl_quick_head, "field 'rl_quick_head'", RelativeLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", LinearLayout.class);
    target.mTimeUp = Utils.findRequiredViewAsType(source, R.id.tv_time_up, "field 'mTimeUp'", TextView.class);
    target.mTimeDown = Utils.findRequiredViewAsType(source, R.id.tv_time_down, "field 'mTimeDown'", TextView.class);
    target.mTimeWeek = Utils.findRequiredViewAsType(source, R.id.tv_time_week, "field 'mTimeWeek'", TextView.class);
  }

  @Override
  public void unbind() {
    MainQuickFragment target = this.target;
    // A second unbind throws, because the target reference is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the already-bound check above trips
    // on any repeat call.
    this.target = null;

    target.magicIndicator = null;
    target.btn_quick_menu = null;
    target.mViewPager = null;
    target.rl_quick_head = null;
    target.rl_time = null;
    target.mTimeUp = null;
    target.mTimeDown = null;
    target.mTimeWeek = null;
  }
}
