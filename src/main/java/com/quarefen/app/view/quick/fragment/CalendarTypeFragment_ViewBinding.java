/*
 * Binds the fragment's ten view fields to views in the inflated layout and clears them again. The
 * constructor looks each id up in source with findRequiredViewAsType, which throws if a view is
 * missing or of another class, so the layout must hold all ten ids. unbind nulls the same fields
 * and can run only once.
 */
package com.quarefen.app.view.quick.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CalendarTypeFragment_ViewBinding implements Unbinder {
  private CalendarTypeFragment target;

  public CalendarTypeFragment_ViewBinding(CalendarTypeFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_quick_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.timeRecycle = Utils.findRequiredViewAsType(source, R.id.time_recyclerview, "field 'timeRecycle'", RecyclerView.class);
    target.rlRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_quick_refresh_complete, "field 'rlRefreshComplete'", RelativeLayout.class);
    target.mTimeUp = Utils.findRequiredViewAsType(source, R.id.tv_time_up, "field 'mTimeUp'", TextView.class);
    target.mTimeDown = Utils.findRequiredViewAsType(source, R.id.tv_time_down, "field 'mTimeDown'", TextView.class);
    target.btn_calendar = Utils.findRequiredViewAsType(source, R.id.btn_calendar, "field 'btn_calendar'", RelativeLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.view_no_data = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'view_no_data'", RelativeLayout.class);
    target.rl_calendar_head = Utils.findRequiredViewAsType(source, R.id.rl_calendar_head, "field 'rl_calendar_head'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CalendarTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above with
    // IllegalStateException.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
    target.timeRecycle = null;
    target.rlRefreshComplete = null;
    target.mTimeUp = null;
    target.mTimeDown = null;
    target.btn_calendar = null;
    target.tvDay = null;
    target.view_no_data = null;
    target.rl_calendar_head = null;
  }
}
