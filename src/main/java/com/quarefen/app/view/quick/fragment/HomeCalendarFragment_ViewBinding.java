/*
 * Binds each of the fragment's view fields to its view in the inflated layout by id, with every
 * lookup required and type-checked, and sets them all back to null on unbind.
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

import com.haibin.calendarview.CalendarView;
import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeCalendarFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private HomeCalendarFragment target;

  public HomeCalendarFragment_ViewBinding(HomeCalendarFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted field name goes
    // into that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_calendar, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_calendar, "field 'mViewPager'", ViewPager.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tv_year_mouth = Utils.findRequiredViewAsType(source, R.id.tv_year_mouth, "field 'tv_year_mouth'", TextView.class);
    target.btn_to_pre = Utils.findRequiredViewAsType(source, R.id.btn_to_pre, "field 'btn_to_pre'", ImageView.class);
    target.btn_to_next = Utils.findRequiredViewAsType(source, R.id.btn_to_next, "field 'btn_to_next'", ImageView.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
    // view_back is a plain View, so only its presence is checked.
    target.view_back = Utils.findRequiredView(source, R.id.view_back, "field 'view_back'");
    target.rl_title_top = Utils.findRequiredViewAsType(source, R.id.rl_title_top, "field 'rl_title_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeCalendarFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree.
    target.magicIndicator = null;
    target.mViewPager = null;
    target.mCalendarView = null;
    target.tv_year_mouth = null;
    target.btn_to_pre = null;
    target.btn_to_next = null;
    target.ll_category = null;
    target.btn_sure = null;
    target.btn_back = null;
    target.view_back = null;
    target.rl_title_top = null;
  }
}
